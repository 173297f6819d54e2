package com.dratefen.void_horrors.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * The Reaper Scythe: a sword whose tier and attack modifiers ModItems builds.
 */
public class ReaperScytheItem extends SwordItem {
    public ReaperScytheItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
