// Stand-in for the game's RenderTickCounter: only passed to the HUD callback.
package net.minecraft;

public class class_9779 {
}
