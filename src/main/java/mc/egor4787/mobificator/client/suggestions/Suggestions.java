/*
 * Builds completions for the command box from the typed text and the target entity, draws them
 * under the input and cycles them on Tab. Until a space is typed findOptions lists command words.
 * After the space it offers the target's attributes, registered mob effects or the dimension's
 * time markers. render and complete share matches, index and lastCompletion. While the box still
 * holds the last completion, the cached list is reused so repeated Tabs walk the same options, and
 * resetCompletion clears that state.
 */
package mc.egor4787.mobificator.client.suggestions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import mc.egor4787.mobificator.client.handlers.Attributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;

public final class Suggestions {
    private static final int MAX_SUGGESTIONS = 8;
    private static final int ROW_HEIGHT = 16;

    /**
     * label is what gets drawn; completion is the whole text written into the box.
     */
    private record Option(String label, String completion) {
    }

    private record Command(String alias, String name, String description) {
    }

    private static final List<Command> COMMANDS = List.of(
        new Command("a", "attribute", "Work with attributes"),
        new Command("e", "effect", "Work with effects"),
        new Command("n", "name", "Work with names"),
        new Command("t", "time", "Work with time")
    );

    private final LivingEntity target;

    private List<Option> matches = new ArrayList<>();
    private String lastCompletion;
    /**
     * -1 means no option from matches has been chosen yet in this cycle.
     */
    private int index = -1;

    public Suggestions(LivingEntity target) {
        this.target = target;
    }

    private List<Option> findOptions(String input) {
        // Only leading whitespace goes, so a trailing space after the command word still marks
        // that an argument has begun.
        var value = input.stripLeading();

        var separator = value.indexOf(" ");
        if(separator < 0) {
            var query = value.toLowerCase(Locale.ROOT);
            // Commands whose alias or name starts with the text are offered, all four for an empty
            // box; the completion is only the alias, so a space must be typed to go further.
            return COMMANDS.stream()
                .filter(c -> query.isEmpty() || c.alias().startsWith(query) || c.name().startsWith(query))
                .map(c -> new Option(c.alias() + " - " + c.description(), c.alias()))
                .toList();
        }

        var command = value.substring(0, separator);
        var query = value.substring(separator + 1);

        var search = query.toLowerCase(Locale.ROOT);

        if(command.equalsIgnoreCase("a") || command.equalsIgnoreCase("attribute")) {
            // "a scale " splits into "scale" and an empty string, which "reset" starts with, so "a
            // scale reset" is offered.
            var split = query.split(" ", 2);
            if(split.length > 1)
                return "reset".startsWith(split[1].trim().toLowerCase(Locale.ROOT)) ? List.of(new Option("reset", command + " " + split[0] + " reset")) : List.of();

            var options = new ArrayList<Option>();
            for (var attribute : Attributes.getInstances(target)) {
                var id = attribute.getAttribute().getRegisteredName();
                // The namespace before the colon is dropped, so completions use the bare path.
                var name = id.substring(id.indexOf(':') + 1);
                if (!name.toLowerCase(Locale.ROOT).contains(search))
                    continue;

                options.add(new Option(name + " " + attribute.getBaseValue(), command + " " + name));
            }

            return options;
        }

        if(command.equalsIgnoreCase("e") || command.equalsIgnoreCase("effect")) {
            var split = query.split(" ", 2);
            if(split.length > 1) {
                // Nothing follows a clear request.
                if(split[0].equalsIgnoreCase("clear"))
                    return List.of();

                return Stream.of("clear", "infinite")
                    .filter(s -> s.startsWith(split[1].trim().toLowerCase(Locale.ROOT)))
                    .map(s -> new Option(s, command + " " + split[0] + " " + s))
                    .toList();
            }

            // "clear" joins all registered mob effect paths, then they are deduplicated, sorted
            // and matched by substring rather than prefix.
            return Stream.concat(Stream.of("clear"), BuiltInRegistries.MOB_EFFECT.listElements().map(h -> h.unwrapKey().orElseThrow().identifier().getPath()))
                .distinct()
                .sorted()
                .filter(e -> e.toLowerCase(Locale.ROOT).contains(search))
                .map(e -> new Option(e, command + " " + e))
                .toList();
        }

        if(command.equalsIgnoreCase("t") || command.equalsIgnoreCase("time")) {
            var level = Minecraft.getInstance().level;
            if(level == null)
                return List.of();

            // Markers come only from timelines on the current dimension's default clock; with no
            // level or clock the list is empty.
            var clock = level.dimensionTypeRegistration().value().defaultClock();
            return clock.map(c -> {
                var timelines = new ArrayList<Option>();
                level.registryAccess().lookupOrThrow(Registries.TIMELINE)
                    .listElements()
                    .filter(timeline -> timeline.value().clock().equals(c))
                    .forEach(timeline -> timeline.value().registerTimeMarkers((key, time) -> {
                        var name = key.identifier().getPath();
                        timelines.add(new Option(name, command + " " + name));
                    }));

                return timelines.stream().filter(e -> e.label().toLowerCase(Locale.ROOT).contains(search)).toList();
            }).orElseGet(List::of);
        }

        return List.of();
    }

    public void render(GuiGraphicsExtractor graphics, Font font, EditBox input) {
        var value = input.getValue();
        // Recomputing from the chosen text could narrow the list to that choice, so the cached one
        // is shown mid-cycle.
        var options = value.equals(lastCompletion) && !matches.isEmpty() ? matches : findOptions(value);

        // Labels are centred on the input, starting 4 pixels below it at 16 apart: a box at y 17
        // of height 10 puts rows at 35 and 51, with eight at most.
        var y = input.getY() + input.getHeight() + 4;

        var count = 0;
        for(var option : options) {
            graphics.text(font, option.label, input.getX() + (input.getWidth() - font.width(option.label)) / 2, y + count * ROW_HEIGHT + 4, -1, true);

            count++;
            if(count >= MAX_SUGGESTIONS)
                break;
        }
    }

    public void complete(EditBox input) {
        var value = input.getValue();
        // Text other than what the last Tab wrote starts a new cycle from fresh options.
        if(!value.equals(lastCompletion)) {
            matches = findOptions(value);
            index = -1;
        }

        if(matches.isEmpty())
            return;

        // Wraps around: with three options index runs -1, 0, 1, 2, 0.
        index = (index + 1) % matches.size();
        lastCompletion = matches.get(index).completion();
        input.setValue(lastCompletion);
    }

    public void resetCompletion() {
        // InstantMode calls this for keys other than arrows, page keys, Tab and Enter, so options
        // are recomputed even if the text returns to the last completion.
        matches = List.of();
        lastCompletion = null;
        index = -1;
    }
}
