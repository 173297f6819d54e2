// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final FoodProperties food;
    private final int maxDamage;
    private final Map<Attribute, Double> attributeModifiers;

    public Item(Properties properties) {
        food = properties.food;
        maxDamage = properties.maxDamage;
        attributeModifiers = properties.attributeModifiers;
    }

    @Override
    public Item asItem() { return this; }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public int getMaxDamage() { return maxDamage; }
    public Map<Attribute, Double> getDefaultAttributeModifiers() { return attributeModifiers; }
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) { return false; }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {}

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return food == null ? stack : entity.eat(level, stack, food);
    }

    public static class Properties {
        FoodProperties food;
        int maxDamage;
        Map<Attribute, Double> attributeModifiers = Map.of();

        public Properties food(FoodProperties food) { this.food = food; return this; }
        /**
         * Only records the value; in the game, durability also caps the stack size at one.
         */
        public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }

        public Properties attributes(Map<Attribute, Double> attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }
    }
}
