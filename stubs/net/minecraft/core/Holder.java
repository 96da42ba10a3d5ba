// Stand-in for the game's registry holder.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
    /**
     * Always present here; the game's direct holders give empty.
     */
    public Optional<ResourceKey<T>> unwrapKey() {
        return Optional.of(key);
    }

    public String getRegisteredName() {
        return key.identifier().toString();
    }
}
