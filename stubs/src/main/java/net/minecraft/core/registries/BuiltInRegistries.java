// Stand-in for Minecraft's BuiltInRegistries; their order is that of the register events (blocks before items).
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    private BuiltInRegistries() {}

    public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")), null);
    static {
        registry(Registries.SOUND_EVENT, null);
    }
    public static final Registry<MobEffect> MOB_EFFECT = registry(Registries.MOB_EFFECT, null);
    public static final Registry<Block> BLOCK = registry(Registries.BLOCK, null);
    static {
        registry(Registries.ENTITY_TYPE, null);
    }
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = registry(Registries.ARMOR_MATERIAL, null);
    public static final Registry<Item> ITEM = registry(Registries.ITEM, "air");
    static {
        registry(Registries.POINT_OF_INTEREST_TYPE, null);
    }
    public static final Registry<VillagerProfession> VILLAGER_PROFESSION = registry(Registries.VILLAGER_PROFESSION, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registry(Registries.CREATIVE_MODE_TAB, null);

    private static <T> Registry<T> registry(ResourceKey<Registry<T>> key, String defaultKey) {
        Registry<T> registry = new Registry<>(key, defaultKey == null ? null : ResourceLocation.withDefaultNamespace(defaultKey));
        REGISTRY.register(key.location(), registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) REGISTRY.get(key.location()); }
}
