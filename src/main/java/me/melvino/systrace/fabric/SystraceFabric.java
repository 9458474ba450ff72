/*
 * Entry point whose onInitialize hands all work to Systrace.init and does nothing else.
 */
package me.melvino.systrace.fabric;

import me.melvino.systrace.Systrace;

import net.fabricmc.api.ModInitializer;

public final class SystraceFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Systrace.init();
    }
}
