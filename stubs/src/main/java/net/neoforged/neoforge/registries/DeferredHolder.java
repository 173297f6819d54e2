// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public ResourceLocation getId() { return key.location(); }

    @Override
    public T get() {
        Registry<R> registry = BuiltInRegistries.get(ResourceKey.createRegistryKey(key.registry()));
        // Looks up on every call and throws IllegalStateException, while NeoForge's caches and
        // throws NullPointerException.
        return (T) registry.getHolder(key).orElseThrow(() -> new IllegalStateException("Trying to access unbound value: " + key)).value();
    }

    @Override
    public R value() { return get(); }
}
