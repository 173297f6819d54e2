// Stand-in for Minecraft: netherite's figures (its ingot is not in the stand-in, so nothing repairs it).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
    NETHERITE;

    public int getUses() { return 2031; }
    public float getSpeed() { return 9.0F; }
    public float getAttackDamageBonus() { return 4.0F; }
    public TagKey<Block> getIncorrectBlocksForDrops() { return new TagKey<>(ResourceLocation.withDefaultNamespace("incorrect_for_netherite_tool")); }
    public int getEnchantmentValue() { return 15; }
    public Ingredient getRepairIngredient() { return Ingredient.of(); }
}
