/*
 * Drives the breeding timer mod through the stub game: writes a two-minute config, sends standard
 * output into a buffer, starts the game once, then plays typed lines and compares the printed
 * chat, HUD, title and sound lines. All tests share that started game, its player, its saved
 * config and the buffer, so settings carry between tests; most begin with started, which restarts
 * a one-minute count.
 */
package dev.omni.breedingtimer.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BreedingtimerClientTest {
    /**
     * Written before start so the mod loads two minutes; TimerHudConfig.load later reads back
     * whatever commands have saved here.
     */
    static final Path CONFIG = Path.of("config/breedingtimer.json");
    /**
     * Catches every stub print once start has begun; play empties it after each read.
     */
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static String loaded;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // No soundEnabled here, so its default applies; the toggle in start turns it off, as
        // loaded shows "Sound off".
        Files.writeString(CONFIG, "{\"timerMinutes\": 2}");
        // Must come before Main.start or the [controls] lines would go to the console.
        System.setOut(new PrintStream(OUT));
        Main.start();
        loaded = play("/breedingtimer get", "/breedingtimer sound toggle");
    }

    // Plays typed lines as the start does; returns what the game showed
    static String play(String... lines) {
        for (String line : lines) {
            Main.play(line);
        }
        String out = OUT.toString();
        // Emptied so the next call returns only its own lines.
        OUT.reset();
        return out;
    }

    static String started(String... lines) {
        // The H press itself runs one tick, so a one-minute count of 1200 ticks stands at 1199,
        // drawn as 00:59, and the output of these two lines is dropped.
        play("/breedingtimer set 1", "H");
        return play(lines);
    }

    @Test
    void loadReadsTheConfigListsTheKeysAndDrawsNothing() {
        assertEquals("[controls] Breeding Timer: Start timer = H\n[controls] Breeding Timer: Hide/pause timer = O\n"
                + "[chat] Timer is 2 min\n[chat] Sound off\n", loaded);
    }

    @Test
    void startKeyRestartsTheCount() {
        assertTrue(started("tick 100", "H").endsWith("[chat] Timer started\n[hud] 10,10 00:59\n"));
        // Set alone keeps the running count; H then restarts at 120 minutes less one tick, 119:59.
        assertTrue(play("/breedingtimer set 120", "H").endsWith(" 119:59\n"));
    }

    @Test
    void hideKeyHidesAndPauses() {
        // Hidden gives no HUD line, and the 100 ticks don't count down: had they run, 1099 ticks
        // would show 00:54, not 00:59.
        assertEquals("[chat] Timer paused\n", started("O", "tick 100"));
        assertEquals("[chat] Timer resumed\n[hud] 10,10 00:59\n", play("O"));
    }

    @Test
    void timeUpAlertsAndRestarts() {
        // Start left sound off, so it is turned on here to see the [sound] line.
        play("/breedingtimer sound on");
        assertEquals("[chat] Animals can breed again\n[title] Time's up!\n[subtitle] Timer restarting\n"
                + "[sound] minecraft:entity.item.pickup\n[hud] 10,10 01:00\n", started("tick 1199"));
    }

    @Test
    void timeUpWithNoPlayerRestartsSilently() {
        // With no player, only HUD lines appear; the player is put back so later tests still see
        // chat.
        class_310.method_1551().field_1724 = null;
        String out = started("tick 1199", "tick 5");
        class_310.method_1551().field_1724 = new class_746();
        // Restarted at 01:00, then 5 ticks leave 1195, shown as 00:59.
        assertEquals("[hud] 10,10 01:00\n[hud] 10,10 00:59\n", out);
    }

    @Test
    void setSavesAndKeepsTheRunningCount() {
        assertEquals("[chat] Timer set to 7 min\n[hud] 10,10 00:59\n", started("/breedingtimer set 7"));
        assertEquals(7, TimerHudConfig.load().timerMinutes);
        // 7 minutes less the press tick shows 06:59.
        assertTrue(play("H").endsWith(" 06:59\n"));
    }

    @Test
    void setRefusesOutOfRangeAndWords() {
        // Allowed values run from 1 to 120; each refusal shows as chat and get still reports 1
        // min.
        String out = started("/breedingtimer set 0", "/breedingtimer set 121", "/breedingtimer set x", "/breedingtimer get");
        assertTrue(out.contains("found 0\n") && out.contains("found 121\n") && out.contains("found 'x'\n") && out.contains("is 1 min"), out);
    }

    @Test
    void toggleCommandHidesAndShows() {
        assertEquals("[chat] Timer paused\n", started("/breedingtimer toggle"));
        assertEquals("[chat] Timer resumed\n[hud] 10,10 00:59\n", play("/breedingtimer toggle"));
    }

    @Test
    void soundOffSilencesTimeUp() {
        String out = started("/breedingtimer sound off", "tick 1199");
        assertTrue(out.startsWith("[chat] Sound off\n") && out.contains("[title]") && !out.contains("[sound]"), out);
        assertTrue(play("/breedingtimer sound toggle").startsWith("[chat] Sound on\n") && TimerHudConfig.load().soundEnabled);
    }

    @Test
    void datagenCreatesOnePack() throws Exception {
        Main.main(new String[] {"--datagen"});
        // No lines are played; this only drains what main printed.
        assertEquals("[datagen] packs created: 1\n", play());
    }

    @Test
    void emptyOrBrokenConfigGivesDefaultsAndIsWrittenBack() throws Exception {
        // Truncated JSON; the load falls back to the 10-minute default.
        Files.writeString(CONFIG, "{\"timerMinutes\": 3");
        assertEquals(10, TimerHudConfig.load().timerMinutes);
        Files.writeString(CONFIG, "");
        assertTrue(TimerHudConfig.load().soundEnabled);
        assertTrue(Files.readString(CONFIG).contains("\"timerMinutes\": 10"));
    }
}
