package com.dratefen.void_horrors.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * The Glitch Void Sword: a sword whose tier and attack modifiers ModItems builds.
 */
public class GlitchVoidSwordItem extends SwordItem {
    public GlitchVoidSwordItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
