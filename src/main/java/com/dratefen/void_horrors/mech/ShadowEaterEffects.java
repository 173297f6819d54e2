/*
 * Holds the Shadow Eater armour rules: matching pieces by item registry path, per-tick effects for
 * worn pieces, and a rescue from a lethal hit once per cooldown. tickWorn takes the slot being
 * ticked and acts only for the head and chest. tryLethalSave returns true only when it has
 * actually rescued the player. Cooldowns live in a static map keyed by player UUID, and
 * resetRescue clears an entry.
 */
package com.dratefen.void_horrors.mech;

import com.dratefen.void_horrors.ModSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public final class ShadowEaterEffects {
    private ShadowEaterEffects() {
    }

    public static final int RESCUE_COOLDOWN = 6000;
    /**
     * Each value is the game time from which the next rescue is allowed; an absent key reads as 0,
     * so a player with no entry can be rescued at once.
     */
    private static final Map<UUID, Long> RESCUE_READY = new HashMap<>();

    private static String path(ItemStack stack) {
        // Only the path part of the registry id is compared, so the namespace is not checked.
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
    }

    public static boolean wears(Player player, EquipmentSlot slot, String itemPath) {
        return path(player.getItemBySlot(slot)).equals(itemPath);
    }

    public static boolean fullSet(Player player) {
        return wears(player, EquipmentSlot.HEAD, "shadow_eater_helmet")
                && wears(player, EquipmentSlot.CHEST, "shadow_eater_chestplate")
                && wears(player, EquipmentSlot.LEGS, "shadow_eater_leggings")
                && wears(player, EquipmentSlot.FEET, "shadow_eater_boots");
    }

    public static void tickWorn(Player player, EquipmentSlot slot) {
        // Runs once every 20 ticks; the 260-tick night vision and 40-tick glow outlast that gap,
        // so neither lapses between refreshes. Enemies within 24 blocks of the player's box glow.
        if (slot == EquipmentSlot.HEAD && player.tickCount % 20 == 0) {
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 260, 0, true, false, false));
            for (LivingEntity near : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(24.0), e -> e instanceof Enemy && e != player)) {
                near.addEffect(new MobEffectInstance(MobEffects.GLOWING, 40, 0, true, false, false));
            }
        }
        // With the full set, these three effects are stripped on every chest-slot tick, so new
        // doses barely last.
        if (slot == EquipmentSlot.CHEST && fullSet(player)) {
            player.removeEffect(MobEffects.BLINDNESS);
            player.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
            player.removeEffect(MobEffects.POISON);
        }
    }

    public static boolean tryLethalSave(LivingEntity victim, DamageSource source, float amount) {
        if (!(victim instanceof Player player) || !(victim.level() instanceof ServerLevel level)) return false;
        if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return false;
        if (player.isCreative() || player.isSpectator()) return false;
        if (!wears(player, EquipmentSlot.CHEST, "shadow_eater_chestplate")) return false;
        // Proceeds only when the hit would use up health plus absorption: with 6 health and 4
        // absorption, 9 damage returns false while 10 triggers the rescue.
        if (amount < player.getHealth() + player.getAbsorptionAmount()) return false;
        long now = level.getGameTime();
        if (now < RESCUE_READY.getOrDefault(player.getUUID(), 0L)) return false;

        // 6000 ticks is five minutes at 20 ticks per second; removeAllEffects below also clears
        // beneficial effects.
        RESCUE_READY.put(player.getUUID(), now + RESCUE_COOLDOWN);
        player.setHealth(player.getMaxHealth());
        player.removeAllEffects();
        for (Mob mob : level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(8.0))) {
            mob.setTarget(null);
            mob.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 6));
            mob.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 2));
            // multiply(1, 0, 1) drops the vertical part so the push is horizontal; the length
            // check skips mobs standing almost exactly on the player, where the direction is
            // undefined.
            Vec3 away = mob.position().subtract(player.position()).multiply(1, 0, 1);
            if (away.lengthSqr() > 1.0E-4) mob.push(away.normalize().scale(0.8));
        }
        // Entity event 35 plays the totem-of-undying animation
        level.broadcastEntityEvent(player, (byte) 35);
        level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.event("rescue"), SoundSource.PLAYERS, 1.2F, 1.0F);
        return true;
    }

    public static void resetRescue(UUID player) {
        RESCUE_READY.remove(player);
    }
}
