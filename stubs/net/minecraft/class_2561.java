// Stand-in for the game's Text: translated by the lang file.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_2561(String key, Object[] args) {
    public static JsonObject LANG = new JsonObject();

    public static class_2561 method_43471(String key) {
        return method_43469(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    /**
     * The game's toString gives a debug form; getString translates.
     */
    @Override
    public String toString() {
        return String.format(LANG.has(key) ? LANG.get(key).getAsString() : key, args);
    }
}
