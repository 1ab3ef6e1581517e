/*
 * Common entry point; its initializer does nothing when the mod loads.
 */
package dev.omni.breedingtimer;

import net.fabricmc.api.ModInitializer;

public class Breedingtimer implements ModInitializer {

    @Override
    public void onInitialize() {
    }
}
