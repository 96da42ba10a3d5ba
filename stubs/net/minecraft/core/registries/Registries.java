// Stand-in for the game's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.timeline.Timeline;

public final class Registries {
    public static final ResourceKey<Registry<Timeline>> TIMELINE = new ResourceKey<>(Identifier.withDefaultNamespace("timeline"));
}
