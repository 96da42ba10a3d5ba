// Stand-in for the game's registry.
package net.minecraft.core;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.*;

public class Registry<T> {
    private final List<Holder<T>> entries = new ArrayList<>();

    /**
     * Duplicate paths are accepted here; the game's registry refuses them.
     */
    public void register(String path, T value) {
        entries.add(new Holder<>(new ResourceKey<>(Identifier.withDefaultNamespace(path)), value));
    }

    public Stream<Holder<T>> listElements() {
        return entries.stream();
    }
}
