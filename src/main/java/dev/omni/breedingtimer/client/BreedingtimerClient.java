/*
 * A countdown that repeats on the client. The start key loads the full length in ticks, and each
 * end-of-tick callback counts down by one while the timer is visible. On reaching zero it alerts
 * the player and reloads the full length. The state lives in static fields shared with
 * TimerHudOverlay, which draws getTimerDisplay on each HUD render, and with the /breedingtimer
 * command, which changes the length, visibility and sound flag and saves them through
 * TimerHudConfig. onInitializeClient must run first, since it loads the config and computes
 * maxTicks.
 */
package dev.omni.breedingtimer.client;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class BreedingtimerClient implements ClientModInitializer {
    private static class_304 startKey;
    private static class_304 toggleKey;
    /**
     * Loaded once at start-up; every command that changes it calls save right after, so the file
     * follows this instance.
     */
    public static TimerHudConfig config;
    /**
     * Stays -1 until the start key is first used, and the display is empty while it is negative.
     * After that it never goes negative again, because reaching zero reloads maxTicks.
     */
    private static int timerTicks = -1;
    /**
     * Full countdown length in ticks, minutes × 60 × 20; the default 10 minutes gives 12000. Both
     * the start key and each automatic restart load this value into timerTicks.
     */
    private static int maxTicks;
    /**
     * Shared by the toggle key, the toggle command and TimerHudOverlay; while false the countdown
     * is frozen as well as hidden, because the tick handler only decrements when this is true.
     */
    static boolean timerVisible = true;
    @Override
    public void onInitializeClient() {
        // Load configuration
        config = TimerHudConfig.load();
        maxTicks = config.timerMinutes * 60 * 20;

        // Register key bindings
        startKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.breedingtimer.start",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                "category.breedingtimer"
        ));
        // The toggle binding defaults to O and the start binding above to H; both are polled in
        // the tick callback below.
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.breedingtimer.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_O,
                "category.breedingtimer"
        ));

        // Register tick event
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // This loop runs once each time method_1436 returns true, and each pass reloads the
            // full length, so pressing start while running restarts from the top rather than
            // pausing.
            while (startKey.method_1436()) {
                timerTicks = maxTicks;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43471("breedingtimer.started"), false);
                }
            }
            // Each pass flips visibility, so two passes in one tick leave it unchanged.
            while (toggleKey.method_1436()) {
                timerVisible = !timerVisible;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43471(timerVisible ? "breedingtimer.resumed" : "breedingtimer.paused"), false);
                }
            }
            // A timerTicks of -1 never enters here, so nothing counts down before the first start
            // key.
            if (timerTicks > 0 && timerVisible) {
                timerTicks--;
                // Both branches reload maxTicks within the same tick, so zero is never held. With
                // 20 ticks per second, ticks 19 down to 1 already read 00:00, and the next render
                // shows the full length again.
                if (timerTicks == 0 && client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43471("breedingtimer.done"), false);
                    // Show big title on screen
                    client.field_1705.method_34004(class_2561.method_43471("breedingtimer.time_up_title"));
                    client.field_1705.method_34002(class_2561.method_43471("breedingtimer.restarting"));
                    // Notification sound with config check
                    if (config != null && config.soundEnabled) {
                        // The sound plays only when a player exists, since this sits inside the
                        // field_1724 null check, and only when the saved sound flag is on.
                        class_310.method_1551().method_1483().method_4873(
                                class_1109.method_4758(class_3417.field_15197, 1.0F));
                    }
                    // Restart timer after title
                    timerTicks = maxTicks;
                } else if (timerTicks == 0) {
                    // With no player to alert, the timer only restarts.
                    timerTicks = maxTicks;
                }
            }
        });

        // Register HUD renderer
        HudRenderCallback.EVENT.register(new TimerHudOverlay());

        // Register client command
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(
                ClientCommandManager.literal("breedingtimer")
                    .then(ClientCommandManager.literal("set")
                        .then(ClientCommandManager.argument("minutes", IntegerArgumentType.integer(1, 120))
                            .executes(ctx -> {
                                int minutes = IntegerArgumentType.getInteger(ctx, "minutes");
                                config.timerMinutes = minutes;
                                config.save();
                                // Only the length used by the next start or restart changes; a
                                // countdown already running keeps its current timerTicks. The
                                // parser bounds the argument to 1..120, so the longest length is
                                // 120 × 1200 = 144000 ticks.
                                maxTicks = minutes * 60 * 20;
                                class_310 client = class_310.method_1551();
                                if (client.field_1724 != null) {
                                    client.field_1724.method_7353(class_2561.method_43469("breedingtimer.set", minutes), false);
                                }
                                return 1;
                            })
                        )
                    )
                    .then(ClientCommandManager.literal("get")
                        .executes(ctx -> {
                            class_310 client = class_310.method_1551();
                            if (client.field_1724 != null) {
                                client.field_1724.method_7353(class_2561.method_43469("breedingtimer.get", config.timerMinutes), false);
                            }
                            return 1;
                        })
                    )
                    .then(ClientCommandManager.literal("toggle")
                        .executes(ctx -> {
                            timerVisible = !timerVisible;
                            class_310 client = class_310.method_1551();
                            if (client.field_1724 != null) {
                                client.field_1724.method_7353(class_2561.method_43471(timerVisible ? "breedingtimer.resumed" : "breedingtimer.paused"), false);
                            }
                            return 1;
                        })
                    )
                    .then(ClientCommandManager.literal("sound")
                        .then(ClientCommandManager.literal("on")
                            .executes(ctx -> {
                                config.soundEnabled = true;
                                config.save();
                                class_310 client = class_310.method_1551();
                                if (client.field_1724 != null) {
                                    client.field_1724.method_7353(class_2561.method_43471("breedingtimer.sound_enabled"), false);
                                }
                                return 1;
                            })
                        )
                        .then(ClientCommandManager.literal("off")
                            .executes(ctx -> {
                                config.soundEnabled = false;
                                config.save();
                                class_310 client = class_310.method_1551();
                                if (client.field_1724 != null) {
                                    client.field_1724.method_7353(class_2561.method_43471("breedingtimer.sound_disabled"), false);
                                }
                                return 1;
                            })
                        )
                        .then(ClientCommandManager.literal("toggle")
                            .executes(ctx -> {
                                // The tick handler reads this flag only at the moment the
                                // countdown reaches zero.
                                config.soundEnabled = !config.soundEnabled;
                                config.save();
                                class_310 client = class_310.method_1551();
                                if (client.field_1724 != null) {
                                    client.field_1724.method_7353(class_2561.method_43471(config.soundEnabled ? "breedingtimer.sound_enabled" : "breedingtimer.sound_disabled"), false);
                                }
                                return 1;
                            })
                        )
                    )
            );
        });
    }

    /**
     * Converts timerTicks to minutes and seconds, dropping partial seconds: 1219 ticks gives 60 s,
     * which prints as "01:00". Minutes are not split into hours, so 144000 ticks reads "120:00",
     * because %02d sets only a minimum width.
     */
    public static String getTimerDisplay() {
        if (!timerVisible) return "";
        if (timerTicks < 0) return "";
        int seconds = timerTicks / 20;
        int minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }
}
