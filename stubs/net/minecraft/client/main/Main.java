// Stand-in for the game's start and Fabric Loader: loads the mod, then plays typed lines.
package net.minecraft.client.main;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class Main {
    private static final JsonObject MOD = read("fabric.mod.json");
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

    /**
     * Unlike the game's start, which opens the game window, this runs without one: --datagen calls
     * only the datagen entrypoints and prints the pack count, and otherwise each line of standard
     * input is played.
     */
    public static void main(String[] args) throws Exception {
        new File("config").mkdirs();
        if (args.length > 0 && args[0].equals("--datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            Main.<DataGeneratorEntrypoint>create("fabric-datagen").forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            System.out.println("[datagen] packs created: " + generator.packs.size());
            return;
        }
        start();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            play(in.nextLine());
        }
    }

    // Calls the entrypoints, puts a player in the world, builds the commands and lists the keys
    public static void start() throws ReflectiveOperationException {
        // Only the mod's en_us file is read; the game loads the chosen language from its resource
        // packs.
        class_2561.LANG = read("assets/" + MOD.get("id").getAsString() + "/lang/en_us.json");
        Main.<ModInitializer>create("main").forEach(ModInitializer::onInitialize);
        Main.<ClientModInitializer>create("client").forEach(ClientModInitializer::onInitializeClient);
        class_310.method_1551().field_1724 = new class_746();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(DISPATCHER, new class_7157()));
        for (class_304 key : KeyBindingHelper.KEYS) {
            System.out.println("[controls] " + class_2561.method_43471(key.category) + ": "
                    + class_2561.method_43471(key.translationKey) + " = " + (char) key.code);
        }
    }

    // A letter presses its key for a tick, "tick N" runs N ticks, "/..." a command; then a HUD frame
    public static void play(String line) {
        int ticks = line.startsWith("tick ") ? Integer.parseInt(line.substring(5).trim()) : line.length() == 1 ? 1 : 0;
        if (line.length() == 1) {
            KeyBindingHelper.KEYS.stream().filter(key -> key.code == Character.toUpperCase(line.charAt(0))).forEach(class_304::press);
        } else if (line.startsWith("/")) {
            try {
                DISPATCHER.execute(line.substring(1), new FabricClientCommandSource() { });
            } catch (CommandSyntaxException e) {
                System.out.println("[chat] " + e.getMessage());
            }
        }
        for (int i = 0; i < ticks; i++) {
            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(class_310.method_1551()));
        }
        // One HUD frame per played line, drawn after all its ticks; the game draws one every
        // rendered frame.
        HudRenderCallback.EVENT.listeners.forEach(callback -> callback.onHudRender(new class_332(), new class_9779()));
    }

    private static JsonObject read(String path) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(path))).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> create(String kind) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : MOD.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            // Each name must be a class with a no-argument constructor; Fabric Loader also takes
            // method and field references and language adapters.
            entrypoints.add((T) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }
}
