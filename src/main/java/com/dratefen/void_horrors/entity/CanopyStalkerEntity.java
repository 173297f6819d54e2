/*
 * Gives the canopy stalker Skeleton behaviour with its own model and sounds, because only the
 * sound hooks are overridden. Each frame GeckoLib consults the two controllers registered below:
 * movement loops walk or idle depending on whether the mob is moving, and the attack controller
 * plays the attack once per swing; geoCache stores their state for this entity.
 */
package com.dratefen.void_horrors.entity;

import com.dratefen.void_horrors.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CanopyStalkerEntity extends Skeleton implements GeoEntity {
    private static final RawAnimation ATTACK =
            RawAnimation.begin().thenPlay("animation.void_horrors.canopy_stalker.attack");
    private static final RawAnimation IDLE =
            RawAnimation.begin().thenLoop("animation.void_horrors.canopy_stalker.idle");
    private static final RawAnimation WALK =
            RawAnimation.begin().thenLoop("animation.void_horrors.canopy_stalker.walk");

    /**
     * Created from this instance, so controller state belongs to one mob;
     * getAnimatableInstanceCache must return this same cache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "movement", 5, this::movement));
        // GeckoLib's generic attack controller plays ATTACK while the swinging flag is set; the
        // test sets that flag and expects attack on the next tick.
        controllers.add(DefaultAnimations.genericAttackAnimation(this, ATTACK));
    }

    private PlayState movement(AnimationState<CanopyStalkerEntity> state) {
        return state.setAndContinue(state.isMoving() ? WALK : IDLE);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    public CanopyStalkerEntity(EntityType<? extends Skeleton> type, Level level) {
        super(type, level);
    }

    /**
     * Sounds are looked up as canopy_stalker_ambient, _hurt and _death; an unregistered name
     * throws NullPointerException, so each string must match a registered sound.
     */
    @Override protected SoundEvent getAmbientSound() { return ModSounds.event("canopy_stalker_ambient"); }

    @Override protected SoundEvent getHurtSound(DamageSource source) { return ModSounds.event("canopy_stalker_hurt"); }

    @Override protected SoundEvent getDeathSound() { return ModSounds.event("canopy_stalker_death"); }
}
