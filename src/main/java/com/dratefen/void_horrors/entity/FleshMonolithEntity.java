/*
 * Gives the flesh monolith Zombie behaviour with its own model and sounds; only the sound hooks
 * differ from Zombie. GeckoLib calls the two controllers registered below every frame, one
 * choosing between looping walk and idle from the mob's motion, the other playing the attack once
 * per swing, and keeps their state in geoCache.
 */
package com.dratefen.void_horrors.entity;

import com.dratefen.void_horrors.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

public class FleshMonolithEntity extends Zombie implements GeoEntity {
    private static final RawAnimation ATTACK =
            RawAnimation.begin().thenPlay("animation.void_horrors.flesh_monolith.attack");
    private static final RawAnimation IDLE =
            RawAnimation.begin().thenLoop("animation.void_horrors.flesh_monolith.idle");
    private static final RawAnimation WALK =
            RawAnimation.begin().thenLoop("animation.void_horrors.flesh_monolith.walk");

    /**
     * One cache per mob, built from this instance; getAnimatableInstanceCache returns it so
     * GeckoLib finds this mob's controllers.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "movement", 5, this::movement));
        controllers.add(DefaultAnimations.genericAttackAnimation(this, ATTACK));
    }

    private PlayState movement(AnimationState<FleshMonolithEntity> state) {
        // setAndContinue both picks the animation and keeps the controller running, so the mob
        // always shows walk or idle and never stops.
        return state.setAndContinue(state.isMoving() ? WALK : IDLE);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    public FleshMonolithEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /**
     * Names are flesh_monolith plus _ambient, _hurt or _death; ModSounds.event throws
     * NullPointerException for an unknown name, as the test checks, so these must match registered
     * sounds.
     */
    @Override protected SoundEvent getAmbientSound() { return ModSounds.event("flesh_monolith_ambient"); }

    @Override protected SoundEvent getHurtSound(DamageSource source) { return ModSounds.event("flesh_monolith_hurt"); }

    @Override protected SoundEvent getDeathSound() { return ModSounds.event("flesh_monolith_death"); }
}
