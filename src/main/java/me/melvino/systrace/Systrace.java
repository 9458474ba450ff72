/*
 * Hooks Command.register into Fabric API's server command event, so the tree is built whenever the
 * event fires; init must run before that happens.
 */
package me.melvino.systrace;

import me.melvino.systrace.util.Command;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/**
 * Common setup: registers the server command tree, root "systrace", for operators of level 4.
 */
public final class Systrace {
    public static void init() {
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> Command.register(dispatcher, "systrace", 4));
    }
}
