/*
 * Sets the environment type to client and registers a client command tree rooted at stec through
 * the Fabric client command callback. Bare stec saves ClassManager data and reports the output
 * path. Bare stec jfr only prints a message, while stec jfr start and stec jfr stop drive
 * JFRManager and then report. Each reply goes through a TextInfo helper that gets a two-argument
 * callback, whose second argument is passed to mc.field_1724.method_43496.
 */
package me.melvino.systrace.fabric.client;

import me.melvino.systrace.clazz.ClassManager;
import me.melvino.systrace.clazz.jfr.JFRManager;
import me.melvino.systrace.util.CommandUtil;
import me.melvino.systrace.util.EnvironmentType;
import me.melvino.systrace.util.TextInfo;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_310;

public final class SystraceFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Obtained once here, but the command lambdas read mc.field_1724 each time they run, not
        // at registration.
        class_310 mc = class_310.method_1551();
        EnvironmentType.setEnvType(EnvironmentType.Type.CLIENT);
        // This call only subscribes the lambda, so the tree is built when the event fires rather
        // than during this method.
        ClientCommandRegistrationCallback.EVENT.register(
                (commandDispatcher, commandRegistryAccess) ->
                        commandDispatcher.register(CommandUtil.literal("stec")
                                .executes(
                                        commandContext -> {
                                            // Saving comes first, so LastOutPath, which is read in
                                            // the next statement, holds whatever value this save
                                            // left there.
                                            ClassManager.saveToFile();
                                            TextInfo.sendOutFileMessage
                                                    (commandContext, (x, y) ->
                                                            mc.field_1724.method_43496(y),
                                                            ClassManager.LastOutPath);
                                            // The root returns 1 as its Brigadier result, while
                                            // every jfr branch returns 0.
                                            return 1;
                                        }).then(
                                        CommandUtil.literal("jfr").executes(
                                                commandContext -> {
                                                    // Bare jfr does no recording work and only sends a
                                                    // message.
                                                    TextInfo.sendJFREmptyMessage
                                                            (commandContext, (x, y) ->
                                                                    mc.field_1724.method_43496(y));
                                                    return 0;
                                                }
                                        ).then(
                                                CommandUtil.literal("start").executes(
                                                        commandContext -> {
                                                            // Start is called before the confirmation, so the
                                                            // message goes out only if start returns without
                                                            // throwing.
                                                            JFRManager.start();
                                                            TextInfo.sendJFRStartMessage
                                                                    (commandContext, (x, y) ->
                                                                            mc.field_1724.method_43496(y));
                                                            return 0;
                                                        }
                                                )
                                        ).then(
                                                CommandUtil.literal("stop").executes(
                                                        commandContext -> {
                                                            // Stop runs before the reply, which also carries
                                                            // JFRManager.JFR_NAME; as with start, an exception
                                                            // skips the message.
                                                            JFRManager.stop();
                                                            TextInfo.sendJFRStopMessage
                                                                    (commandContext, (x, y) ->
                                                                            mc.field_1724.method_43496(y), JFRManager.JFR_NAME);
                                                            return 0;
                                                        }
                                                )
                                        )
                                )
                        )
        );
    }
}
