/*
 * Builds each reply as plain chat text and passes it, with the context, to a sender chosen by the
 * caller, so one method serves both the client and the server source type.
 */
package me.melvino.systrace.util;

import java.util.function.BiConsumer;

import com.mojang.brigadier.context.CommandContext;

import net.minecraft.class_2561;

/**
 * The replies of both command trees, each handed to the caller's sender.
 */
public final class TextInfo {
    public static <S> void sendOutFileMessage(
            CommandContext<S> context, BiConsumer<CommandContext<S>, class_2561> sender, String path) {
        // The path is printed as given; GameTest reads everything from its first '/' as the saved
        // file.
        sender.accept(context, class_2561.method_43470("Saved the loaded classes to " + path));
    }

    public static <S> void sendJFREmptyMessage(
            CommandContext<S> context, BiConsumer<CommandContext<S>, class_2561> sender) {
        sender.accept(context, class_2561.method_43470("Use jfr start or jfr stop"));
    }

    public static <S> void sendJFRStartMessage(
            CommandContext<S> context, BiConsumer<CommandContext<S>, class_2561> sender) {
        sender.accept(context, class_2561.method_43470("Started a JFR recording"));
    }

    /**
     * The name ends the reply, so a test can check that it ends with systrace.jfr.
     */
    public static <S> void sendJFRStopMessage(
            CommandContext<S> context, BiConsumer<CommandContext<S>, class_2561> sender, String name) {
        sender.accept(context, class_2561.method_43470("Stopped the JFR recording, saved to " + name));
    }
}
