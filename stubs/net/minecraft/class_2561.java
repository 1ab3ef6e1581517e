// Stand-in for the game's Text: translatable texts, read from the lang files that the start loads.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    /**
     * Every mod's assets/<id>/lang/en_us.json, filled by the start.
     */
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    /**
     * A key with no value shows as itself, as in the game.
     */
    @Override
    public String toString() {
        return String.format(LANG.getOrDefault(key, key), args);
    }
}
