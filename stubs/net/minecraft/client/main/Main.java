// Stand-in for the game's start: a small world, the mod's entrypoint, and keys from standard input.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.timeline.Timeline;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<String, Integer> KEYS = Map.of("m", GLFW.GLFW_KEY_M, "tab", GLFW.GLFW_KEY_TAB, "enter", GLFW.GLFW_KEY_ENTER,
        "up", GLFW.GLFW_KEY_UP, "down", GLFW.GLFW_KEY_DOWN, "escape", GLFW.GLFW_KEY_ESCAPE, "backspace", GLFW.GLFW_KEY_BACKSPACE);
    private static final Pattern INPUT = Pattern.compile("<(" + String.join("|", KEYS.keySet()) + ")>|.");

    /**
     * Reads key lines from standard input and prints the screen after each, whereas the game's
     * main parses launch options and runs the client.
     */
    public static void main(String[] args) throws Exception {
        var minecraft = start();
        var in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null;) {
            play(minecraft, line);
            System.out.println("screen: " + (minecraft.screen == null ? "none" : minecraft.screen.getClass().getSimpleName()));
            if(minecraft.screen != null)
                render(minecraft).forEach(t -> System.out.println("  " + t));
        }
    }

    public static Minecraft start() throws Exception {
        var clock = Identifier.withDefaultNamespace("overworld");
        var timelines = new Registry<Timeline>();
        timelines.register("day", new Timeline(clock, new TreeMap<>(Map.of("day", 1000L, "noon", 6000L, "night", 13000L, "midnight", 18000L))));
        timelines.register("moon", new Timeline(Identifier.withDefaultNamespace("moon"), Map.of("full_moon", 0L)));
        var dimension = new Holder<>(new ResourceKey<>(clock), new DimensionType(Optional.of(clock)));
        var minecraft = new Minecraft(new ClientLevel(dimension, new RegistryAccess(Map.of(Registries.TIMELINE, timelines))));
        minecraft.crosshairPickEntity = new LivingEntity(Component.literal("Zombie"),
            BuiltInRegistries.ATTRIBUTE.listElements().filter(a -> !a.getRegisteredName().endsWith("flying_speed")).toList());

        var json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        var entrypoint = json.split("\"client\": \\[\"")[1].split("\"")[0];
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        return minecraft;
    }

    /**
     * Named keys reach key mappings while no screen is open and the screen otherwise, and
     * characters with no screen are dropped; a tick ends after each one, whereas the game ticks on
     * its own clock.
     */
    public static void play(Minecraft minecraft, String line) {
        var input = INPUT.matcher(line);
        while(input.find()) {
            var key = KEYS.get(String.valueOf(input.group(1)));
            if(minecraft.screen == null && key != null)
                KeyMapping.click(key);
            else if(minecraft.screen != null && key != null)
                minecraft.screen.keyPressed(new KeyEvent(key));
            else if(minecraft.screen != null)
                minecraft.screen.charTyped(input.group().charAt(0));

            ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.onEndTick(minecraft));
        }
    }

    public static List<GuiGraphicsExtractor.Text> render(Minecraft minecraft) {
        var graphics = new GuiGraphicsExtractor();
        minecraft.screen.extractRenderState(graphics, 0, 0, 0);
        return graphics.drawn;
    }
}
