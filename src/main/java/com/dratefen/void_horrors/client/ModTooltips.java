/*
 * Client-only listener on the game event bus, the default when no bus is named. It hands every
 * item tooltip to VoidTooltips, which appends the mod's extra lines.
 */
package com.dratefen.void_horrors.client;

import com.dratefen.void_horrors.VoidHorrorsMod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = VoidHorrorsMod.MOD_ID, value = Dist.CLIENT)
public final class ModTooltips {
    private ModTooltips() {
    }

    @SubscribeEvent
    public static void onTooltip(ItemTooltipEvent event) {
        VoidTooltips.append(event.getItemStack(), event.getToolTip());
    }
}
