/*
 * Registers, on a given CommandDispatcher of class_2168 sources, a command with a caller-chosen
 * name and level whose tree mirrors the client stec command. The bare name saves ClassManager data
 * and reports the path, and a jfr branch with start and stop drives JFRManager. Replies go through
 * context.getSource().method_45068 rather than a captured client field.
 */
package me.melvino.systrace.util;

import com.mojang.brigadier.CommandDispatcher;

import me.melvino.systrace.clazz.ClassManager;
import me.melvino.systrace.clazz.jfr.JFRManager;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class Command {
    /**
     * sCommand names the root literal, and level feeds its requires predicate; only the root
     * carries that predicate, and the jfr children can only be reached through it.
     */
    public static void register(
            CommandDispatcher<class_2168> dispatcher,
            String sCommand, int level
    ) {
        dispatcher.register(CommandUtil.sLiteral(sCommand)
                .requires(x -> x.method_9259(level))
                .executes(
                context -> {
                    // As on the client, the save runs before LastOutPath is read, so the reply
                    // reflects this save.
                    ClassManager.saveToFile();
                    TextInfo.sendOutFileMessage
                            (context, (x, y) ->
                                    context.getSource().method_45068(y),
                                    ClassManager.LastOutPath);
                    return 1;
                }
        ).then(
                class_2170.method_9247("jfr").executes(
                        context -> {
                            // Bare jfr only reports, while start and stop below call JFRManager
                            // before replying, so a throw there skips the reply.
                            TextInfo.sendJFREmptyMessage
                                    (context, (x, y) ->
                                            context.getSource().method_45068(y));
                            return 0;
                        }
                ).then(
                        class_2170.method_9247("start").executes(
                                context -> {
                                    JFRManager.start();
                                    TextInfo.sendJFRStartMessage
                                            (context, (x, y) ->
                                                    context.getSource().method_45068(y));
                                    return 0;
                                }
                        )
                ).then(
                        class_2170.method_9247("stop").executes(
                                context -> {
                                    JFRManager.stop();
                                    TextInfo.sendJFRStopMessage
                                            (context, (x, y) ->
                                                    context.getSource().method_45068(y), JFRManager.JFR_NAME);
                                    return 0;
                                }
                        )
                )
        ));
    }
}
