// Stand-in for the game's client level.
package net.minecraft.client.multiplayer;

import net.minecraft.core.*;
import net.minecraft.world.level.dimension.DimensionType;

public record ClientLevel(Holder<DimensionType> dimensionTypeRegistration, RegistryAccess registryAccess) {
}
