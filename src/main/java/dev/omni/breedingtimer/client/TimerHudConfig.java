/*
 * Stores the settings. load reads the JSON file into a new instance with Gson. When the file is
 * missing, empty or unreadable, it uses defaults of 10 minutes with sound on and writes them to
 * disk. save writes both fields back as pretty-printed JSON, replacing the file's contents.
 */
package dev.omni.breedingtimer.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class TimerHudConfig {
    /**
     * A relative path, so it resolves against the process working directory.
     */
    private static final File CONFIG_FILE = new File("config/breedingtimer.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public int timerMinutes = 10;
    public boolean soundEnabled = true;

    public static TimerHudConfig load() {
        if (CONFIG_FILE.exists()) {
            try (FileReader reader = new FileReader(CONFIG_FILE)) {
                TimerHudConfig loaded = GSON.fromJson(reader, TimerHudConfig.class);
                // An empty file yields null; fall back to defaults then
                if (loaded != null) {
                    return loaded;
                }
            } catch (IOException | JsonParseException e) {
                // A read or parse failure falls through to defaults, which are then written back
                // over the file.
                e.printStackTrace();
            }
        }
        TimerHudConfig config = new TimerHudConfig();
        config.save();
        return config;
    }

    public void save() {
        // A failed write, for example when the config directory does not exist, is printed and
        // ignored, and the in-memory values stay in use for the session.
        try (FileWriter writer = new FileWriter(CONFIG_FILE)) {
            GSON.toJson(this, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
