// Stand-in for the game's DrawContext: prints the text drawn.
package net.minecraft;

public class class_332 {
    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        System.out.println("[hud] " + x + "," + y + " " + text);
    }
}
