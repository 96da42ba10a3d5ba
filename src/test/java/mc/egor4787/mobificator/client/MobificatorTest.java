/*
 * Drives the mod end to end on the stub game, which is started once so all tests share one client,
 * zombie and key binding. play closes any screen and clears the sent record before pressing M.
 * texts plays keys into the screen as it stands, so a test builds on what play left open.
 */
package mc.egor4787.mobificator.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mc.egor4787.mobificator.client.modes.InstantMode;

import net.minecraft.client.*;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.GLFW;

class MobificatorTest {
    static Minecraft minecraft;
    static String uuid;

    @BeforeAll
    static void start() throws Exception {
        minecraft = Main.start();
        uuid = ((LivingEntity) minecraft.crosshairPickEntity).getStringUUID();
    }

    // Opens the screen anew and plays the line; gives the commands sent, the UUID as U.
    static String play(String line) {
        // Clearing the screen first makes the leading <m> reach the key mapping rather than an
        // open screen.
        minecraft.gui.setScreen(null);
        minecraft.getConnection().sent.clear();
        Main.play(minecraft, "<m>" + line);
        return String.join("|", minecraft.getConnection().sent).replace(uuid, "U");
    }

    // Plays the keys; gives the texts drawn: the name, the box, the suggestions.
    static List<String> texts(String keys) {
        Main.play(minecraft, keys);
        return Main.render(minecraft).stream().map(t -> t.text()).toList();
    }

    @Test
    void attribute() {
        assertEquals("attribute U minecraft:max_health base set 40", play("a max_health 40<enter>"));
        assertEquals("attribute U minecraft:max_health base reset", play("attribute max_health Reset<enter>"));
        assertNull(minecraft.screen);
    }

    @Test
    void effect() {
        assertEquals("effect give U minecraft:speed infinite", play("e speed infinite<enter>"));
        assertEquals("effect clear U", play("effect clear<enter>"));
        assertEquals("effect clear U minecraft:speed", play("e Speed clear<enter>"));
        assertNull(minecraft.screen);
    }

    @Test
    void name() {
        assertEquals("data merge entity U {CustomName:\"Bob\",CustomNameVisible:1b}", play("n Bob -v<enter>"));
        // Java escaping hides the command here: the name \o/ "Al" goes out as \\o/ \"Al\" inside
        // the quoted CustomName.
        assertEquals("data merge entity U {CustomName:\"\\\\o/ \\\"Al\\\"\",CustomNameVisible:0b}", play("name \\o/ \"Al\"<enter>"));
        assertNull(minecraft.screen);
    }

    @Test
    void time() {
        assertEquals("time set day", play("t day<enter>"));
        assertNull(minecraft.screen);
    }

    @Test
    void refusedInputStaysOpen() {
        // Each line fails for its own reason: no value, a non-number, an attribute the zombie
        // lacks, an unknown effect, a name that is only the flag, or nothing typed.
        for(var line : List.of("a max_health", "a max_health lots", "a flying_speed 1", "e nothing", "n -v", "")) {
            assertEquals("", play(line + "<enter>"), line);
            assertInstanceOf(InstantMode.class, minecraft.screen);
        }
    }

    @Test
    void keyOpensOnLivingEntityAndEscapeGoesBack() {
        // A screen with no parent or target, used only to check that escape returns to it.
        var parent = new InstantMode(null, null);
        minecraft.gui.setScreen(parent);
        KeyMapping.click(GLFW.GLFW_KEY_M);
        // Any character runs a tick, which consumes the click and opens InstantMode over parent;
        // the x itself goes to parent.
        Main.play(minecraft, "x");
        assertEquals("Zombie", texts("").get(0));
        Main.play(minecraft, "<escape>");
        assertSame(parent, minecraft.screen);

        // Aimed at a plain Entity, the press is consumed but no screen opens; the zombie is
        // restored for later tests.
        var zombie = minecraft.crosshairPickEntity;
        minecraft.crosshairPickEntity = new Entity();
        play("");
        minecraft.crosshairPickEntity = zombie;
        assertNull(minecraft.screen);
    }

    @Test
    void history() {
        play("t day<enter>");
        play("t noon<enter><m><up>");
        assertEquals("t noon", texts("").get(1));
        assertEquals("t day", texts("<up>").get(1));
        assertEquals("t noon", texts("<down>").get(1));
        assertEquals("", texts("<down>").get(1));
        // Once the oldest entry is reached, further up presses change nothing instead of wrapping.
        assertEquals(texts("<up>".repeat(30)), texts("<up>"));
    }

    @Test
    void tabCompletion() {
        play("");
        // Tab on an empty box cycles through the four command letters and wraps after t.
        for(var expected : List.of("a", "e", "n", "t", "a", "e"))
            assertEquals(expected, texts("<tab>").get(1));
        assertEquals("e", texts("<backspace>e<tab>").get(1));
    }

    @Test
    void suggestionRows() {
        play("t ");
        assertEquals("[Zombie, t , day, midnight, night, noon]", texts("").toString());
        assertEquals(35, Main.render(minecraft).get(2).y());
        play("e ");
        // Effects and clear are sorted together and cut to eight rows, which drops speed and
        // strength.
        assertEquals("[Zombie, e , absorption, clear, glowing, haste, invisibility, night_vision, regeneration, slowness]", texts("").toString());
        play("a ");
        // Attributes show their base value and leave out flying_speed, which the zombie lacks.
        assertEquals("[Zombie, a , armor 0.0, attack_damage 2.0, max_health 20.0, movement_speed 0.7]", texts("").toString());
    }
}
