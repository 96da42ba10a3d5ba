// Stand-in for the game's dimension type.
package net.minecraft.world.level.dimension;

import java.util.Optional;

import net.minecraft.resources.Identifier;

public record DimensionType(Optional<Identifier> defaultClock) {
}
