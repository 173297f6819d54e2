/*
 * Cancels a living entity's incoming damage whenever ShadowEaterEffects.tryLethalSave returns true
 * for that entity, damage source and amount.
 */
package com.dratefen.void_horrors;

import com.dratefen.void_horrors.mech.ShadowEaterEffects;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "void_horrors")
public final class ModMechanicsEvents {
    private ModMechanicsEvents() {
    }

    @SubscribeEvent
    public static void onDamage(LivingIncomingDamageEvent event) {
        if (ShadowEaterEffects.tryLethalSave(event.getEntity(), event.getSource(), event.getAmount())) {
            // Cancelling stops the whole hit, so none of the amount is applied.
            event.setCanceled(true);
        }
    }
}
