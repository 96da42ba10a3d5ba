/*
 * Shows a one-line command box above a parent screen for one living entity and returns to that
 * screen once a command succeeds. On Enter the first word picks the Attributes, Effects, Names or
 * Time handler, and its boolean result decides whether the line is kept. Kept lines go into a
 * history that every instance shares and that the arrow or page keys browse. Tab asks Suggestions
 * to cycle completions, and any other key resets that cycle.
 */
package mc.egor4787.mobificator.client.modes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mc.egor4787.mobificator.client.handlers.Attributes;
import mc.egor4787.mobificator.client.handlers.Effects;
import mc.egor4787.mobificator.client.handlers.Names;
import mc.egor4787.mobificator.client.handlers.Time;
import mc.egor4787.mobificator.client.suggestions.Suggestions;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

import org.lwjgl.glfw.GLFW;

public class InstantMode extends Screen {
    private static final int TOP = 12;
    private static final int PANEL_HEIGHT = 18;
    private static final int PADDING_X = 8;
    private static final int PADDING_Y = 5;

    private final Screen parent;
    private final LivingEntity target;

    private EditBox input;

    private final Suggestions suggestions;

    /**
     * Static, so history outlives the screen and is shared across targets; the newest line sits at
     * index 0 and duplicates are kept.
     */
    private static final List<String> history = new ArrayList<>();
    /**
     * -1 means no history line is shown; Up moves toward older lines at higher indices.
     */
    private int historyIndex = -1;

    public InstantMode(Screen parent, LivingEntity target) {
        super(Component.literal("Mobificator Instant"));
        this.parent = parent;
        this.target = target;
        this.suggestions = new Suggestions(target);
    }

    @Override
    protected void init() {
        // A centred panel a third of the screen wide: width 480 gives panelWidth 160 at x 160, so
        // the box starts at x 168 and is 144 wide.
        var panelWidth = width / 3;
        var panelX = (width - panelWidth) / 2;
        input = new EditBox(font, panelX + PADDING_X, TOP + PADDING_Y, panelWidth - PADDING_X * 2, 10, Component.empty());
        input.setBordered(false);
        input.setTextColor(0xFFEAEAEA);
        input.setMaxLength(255);
        addRenderableWidget(input);
        setInitialFocus(input);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        var panelWidth = width / 3;
        var panelX = (width - panelWidth) / 2;
        // Two fills make a 1-pixel border: the lighter outer rectangle, then a darker one inset by
        // a pixel.
        graphics.fill(panelX, TOP, panelX + panelWidth, TOP + PANEL_HEIGHT, 0xFF454750);
        graphics.fill(panelX + 1, TOP + 1, panelX + panelWidth - 1, TOP + PANEL_HEIGHT - 1, 0xFF191A20);
        graphics.text(font, target.getDisplayName(), PADDING_X, TOP - 4, -1, true);

        super.extractRenderState(graphics, mouseX, mouseY, delta);

        // Drawn after the widgets so suggestions stay on top.
        suggestions.render(graphics, font, input);
    }

    @Override
    public boolean keyPressed(KeyEvent keyEvent) {
        if(keyEvent.key() == GLFW.GLFW_KEY_UP || keyEvent.key() == GLFW.GLFW_KEY_PAGE_UP) {
            // With two history lines and index -1, Up shows index 0, then 1, then stays at 1.
            if(historyIndex < history.size() - 1)
                input.setValue(history.get(++historyIndex));

            return true;
        }

        if(keyEvent.key() == GLFW.GLFW_KEY_DOWN || keyEvent.key() == GLFW.GLFW_KEY_PAGE_DOWN) {
            // From index 0, or when not browsing, Down leaves history and empties the box.
            if(historyIndex > 0)
                input.setValue(history.get(--historyIndex));
            else {
                historyIndex = -1;
                input.setValue("");
            }

            return true;
        }

        if(keyEvent.key() == GLFW.GLFW_KEY_TAB) {
            suggestions.complete(input);
            return true;
        }

        if(keyEvent.key() == GLFW.GLFW_KEY_ENTER || keyEvent.key() == GLFW.GLFW_KEY_KP_ENTER) {
            handleInput();
            return true;
        }

        // Other keys edit the text, so any running Tab cycle is dropped first.
        suggestions.resetCompletion();
        return super.keyPressed(keyEvent);
    }

    private void handleInput() {
        var content = input.getValue().trim();
        if(content.isEmpty())
            return;

        var split = content.split("\\s+");

        var validCommand = false;
        switch (split[0].toLowerCase(Locale.ROOT)) {
            case "a", "attribute":
                if(split.length != 3)
                    break;

                validCommand = Attributes.execute(minecraft, target, split[1], split[2]);
                break;
            case "e", "effect":
                if(split.length < 2)
                    break;

                // Everything after the command word is passed on, so an effect condition may span
                // several words.
                var effectCondition = content.substring(split[0].length()).trim();
                validCommand = Effects.execute(minecraft, target, effectCondition);
                break;
            case "n", "name":
                // Left untrimmed so the leading space lets " -v" match even alone: "n Bob -v"
                // gives "Bob" with alwaysVisible true, while "n -v" leaves an empty name and is
                // rejected.
                var name = content.substring(split[0].length());

                var alwaysVisible = name.toLowerCase(Locale.ROOT).endsWith(" -v");
                if (alwaysVisible)
                    name = name.substring(0, name.length() - " -v".length()).trim();

                if (name.isBlank())
                    break;

                validCommand = Names.execute(minecraft, target, name.trim(), alwaysVisible);
                break;
            case "t", "time":
                if(split.length != 2)
                    break;

                validCommand = Time.execute(minecraft, split[1]);
                break;
            default:
                break;
        }

        // Unknown commands and failed handlers keep the screen open with the text intact.
        if(validCommand) {
            history.addFirst(content);
            historyIndex = -1;
            onClose();
        }
    }

    @Override
    public void onClose() {
        // Returns to the parent rather than closing every screen, both on close requests and after
        // a successful command.
        minecraft.gui.setScreen(parent);
    }
}
