package com.dratefen.void_horrors.item;

import com.dratefen.void_horrors.mech.ShadowEaterEffects;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A Shadow Eater piece: worn in its own slot, it hands each server tick to ShadowEaterEffects. */
public class ShadowEaterArmorItem extends ArmorItem {
    public ShadowEaterArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(material, type, properties);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // A piece carried anywhere else in the inventory ticks too, so only the worn stack counts.
        if (!level.isClientSide && entity instanceof Player player && player.getItemBySlot(getEquipmentSlot()) == stack) {
            ShadowEaterEffects.tickWorn(player, getEquipmentSlot());
        }
    }
}
