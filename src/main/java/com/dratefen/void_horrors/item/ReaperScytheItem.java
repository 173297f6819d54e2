package com.dratefen.void_horrors.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/** A sword; ModItems gives it its tier and attack modifiers. */
public class ReaperScytheItem extends SwordItem {
    public ReaperScytheItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
