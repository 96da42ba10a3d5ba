// Stand-in for the game's registry access.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceKey;

public record RegistryAccess(Map<ResourceKey<?>, Registry<?>> registries) {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        // A missing registry throws NullPointerException here, but IllegalStateException in the
        // game.
        return (Registry<T>) Objects.requireNonNull(registries.get(key));
    }
}
