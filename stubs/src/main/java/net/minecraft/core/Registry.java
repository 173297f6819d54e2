// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, Holder<T>> holders = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
    }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public Holder<T> register(ResourceLocation id, T value) {
        Holder<T> holder = () -> value;
        holders.put(id, holder);
        keys.put(value, id);
        return holder;
    }

    /**
     * A missing id gives null even in the item registry, unlike Minecraft's defaulted registry,
     * which gives its default value.
     */
    public T get(ResourceLocation id) { return holders.containsKey(id) ? holders.get(id).value() : null; }
    public ResourceLocation getKey(T value) { return keys.getOrDefault(value, defaultKey); }
    public Optional<Holder<T>> getHolder(ResourceKey<T> id) { return Optional.ofNullable(holders.get(id.location())); }
    public Holder<T> getHolderOrThrow(ResourceKey<T> id) { return getHolder(id).orElseThrow(); }
    public Set<ResourceLocation> keySet() { return holders.keySet(); }

    @Override
    public Iterator<T> iterator() { return holders.values().stream().map(Holder::value).iterator(); }
}
