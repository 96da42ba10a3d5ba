// Stand-in for the game's client level: its dimension type and registries.
package net.minecraft.client.multiplayer;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.dimension.DimensionType;

public record ClientLevel(Holder<DimensionType> dimensionTypeRegistration, RegistryAccess registryAccess) {
}
