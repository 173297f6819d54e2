// Stand-in for Minecraft; their order is that of the register events (blocks before items).
package net.minecraft.core.registries;

import java.util.List;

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
        for (ResourceKey key : List.of(Registries.SOUND_EVENT, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ARMOR_MATERIAL,
                Registries.ITEM, Registries.POINT_OF_INTEREST_TYPE, Registries.VILLAGER_PROFESSION, Registries.CREATIVE_MODE_TAB)) {
            // Only the item registry gets a default key here; in Minecraft the block registry also
            // defaults to air.
            REGISTRY.register(key.location(), new Registry<>(key, key == Registries.ITEM ? ResourceLocation.withDefaultNamespace("air") : null));
        }
    }

    public static final Registry<MobEffect> MOB_EFFECT = get(Registries.MOB_EFFECT);
    public static final Registry<Block> BLOCK = get(Registries.BLOCK);
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = get(Registries.ARMOR_MATERIAL);
    public static final Registry<Item> ITEM = get(Registries.ITEM);
    public static final Registry<VillagerProfession> VILLAGER_PROFESSION = get(Registries.VILLAGER_PROFESSION);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = get(Registries.CREATIVE_MODE_TAB);

    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) REGISTRY.get(key.location()); }
}
