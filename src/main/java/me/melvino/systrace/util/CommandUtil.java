/*
 * Gives literal names a source type: the client tree gets Brigadier literals for
 * FabricClientCommandSource, and the server tree goes through class_2170.method_9247 for
 * class_2168.
 */
package me.melvino.systrace.util;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

/**
 * Makes the literals of the client tree and the server tree.
 */
public final class CommandUtil {
    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static LiteralArgumentBuilder<class_2168> sLiteral(String name) {
        return class_2170.method_9247(name);
    }
}
