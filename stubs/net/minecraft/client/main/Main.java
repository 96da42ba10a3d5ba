// Stand-in for the game's start: a small world, the client entrypoint of fabric.mod.json, and keys from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.timeline.Timeline;

import org.lwjgl.glfw.GLFW;

public class Main {
    private static final Map<String, Integer> KEYS = Map.of("m", GLFW.GLFW_KEY_M, "tab", GLFW.GLFW_KEY_TAB, "enter", GLFW.GLFW_KEY_ENTER,
        "up", GLFW.GLFW_KEY_UP, "down", GLFW.GLFW_KEY_DOWN, "escape", GLFW.GLFW_KEY_ESCAPE, "backspace", GLFW.GLFW_KEY_BACKSPACE);
    private static final Pattern INPUT = Pattern.compile("<(" + String.join("|", KEYS.keySet()) + ")>|.");

    public static void main(String[] args) throws Exception {
        var minecraft = start();
        var in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null;) {
            play(minecraft, line);
            System.out.println("screen: " + (minecraft.screen == null ? "none" : minecraft.screen.getClass().getSimpleName()));
            if(minecraft.screen != null)
                render(minecraft).forEach(t -> System.out.printf("  (%d, %d) %s%n", t.x(), t.y(), t.text()));
        }
    }

    /** Makes the world, with a zombie under the crosshair, and starts the client entrypoint. */
    public static Minecraft start() throws Exception {
        var clock = Identifier.withDefaultNamespace("overworld");
        var timelines = new Registry<Timeline>();
        timelines.register("day", new Timeline(clock, new TreeMap<>(Map.of("day", 1000L, "noon", 6000L, "night", 13000L, "midnight", 18000L))));
        timelines.register("moon", new Timeline(Identifier.withDefaultNamespace("moon"), Map.of("full_moon", 0L)));
        var dimension = new Holder<>(new ResourceKey<>(clock), new DimensionType(Optional.of(clock)));
        var minecraft = new Minecraft(new ClientLevel(dimension, new RegistryAccess().add(Registries.TIMELINE, timelines)));
        minecraft.crosshairPickEntity = new LivingEntity(Component.literal("Zombie"),
            BuiltInRegistries.ATTRIBUTE.listElements().filter(a -> !a.getRegisteredName().equals("minecraft:flying_speed")).toList());

        var json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        var entrypoint = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json).results().findFirst().orElseThrow().group(1);
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        return minecraft;
    }

    /** Presses each key and types each other character of the line, with a client tick after each. */
    public static void play(Minecraft minecraft, String line) {
        var input = INPUT.matcher(line);
        while(input.find()) {
            var key = input.group(1);
            if(key == null && minecraft.screen != null)
                minecraft.screen.charTyped(input.group().charAt(0));
            else if(key != null && minecraft.screen != null)
                minecraft.screen.keyPressed(new KeyEvent(KEYS.get(key)));
            else if(key != null)
                KeyMapping.click(KEYS.get(key));

            ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(minecraft));
        }
    }

    public static List<GuiGraphicsExtractor.Text> render(Minecraft minecraft) {
        var graphics = new GuiGraphicsExtractor();
        minecraft.screen.extractRenderState(graphics, 0, 0, 0);
        return graphics.drawn;
    }
}
