// Stand-in for the game's timeline.
package net.minecraft.world.timeline;

import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.resources.*;

public record Timeline(Identifier clock, Map<String, Long> markers) {
    public void registerTimeMarkers(BiConsumer<ResourceKey<Timeline>, Long> consumer) {
        markers.forEach((name, time) -> consumer.accept(new ResourceKey<>(Identifier.withDefaultNamespace(name)), time));
    }
}
