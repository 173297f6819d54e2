// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public final class ArmorMaterials {
    private ArmorMaterials() {}

    /**
     * The repair ingredient here matches nothing; in the game, netherite ingots repair netherite
     * armour.
     */
    public static final Holder<ArmorMaterial> NETHERITE = BuiltInRegistries.ARMOR_MATERIAL.register(
            ResourceLocation.withDefaultNamespace("netherite"),
            new ArmorMaterial(Map.of(ArmorItem.Type.BOOTS, 3, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.CHESTPLATE, 8, ArmorItem.Type.HELMET, 3),
                    15, () -> new SoundEvent(ResourceLocation.withDefaultNamespace("item.armor.equip_netherite")), Ingredient::of, List.of(new ArmorMaterial.Layer(ResourceLocation.withDefaultNamespace("netherite"))),
                    3.0F, 0.1F));
}
