/*
 * HUD callback that draws the countdown text from BreedingtimerClient at x and y of 10 each time
 * the HUD renders.
 */
package dev.omni.breedingtimer.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class TimerHudOverlay implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 drawContext, class_9779 renderTickCounter) {
        // Only render if timerVisible is true
        if (!BreedingtimerClient.timerVisible) return;
        String text = BreedingtimerClient.getTimerDisplay();
        // Empty text covers the case where timerTicks is still -1, so nothing is drawn before the
        // first start.
        if (!text.isEmpty()) {
            class_310 client = class_310.method_1551();
            int x = 10;
            int y = 10;
            drawContext.method_25303(client.field_1772, text, x, y, 0xFFFFFF);
        }
    }
}
