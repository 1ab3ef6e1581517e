// Stand-in for the game's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    /**
     * Null until Main.start sets it; the game sets it on joining a world.
     */
    public class_746 field_1724;
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
