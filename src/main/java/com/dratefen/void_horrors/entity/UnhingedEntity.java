/*
 * Defines a zombie-based mob with GeckoLib animations and its own sounds, whose landed melee hits
 * can add status effects. The animation setup matches the spider-based mob: one controller picks a
 * walk or idle loop from movement, and the stock attack controller plays the attack clip.
 * doHurtTarget lets the zombie logic resolve the hit first. It then rolls for the extra effects
 * only when the hit landed on a living target.
 */
package com.dratefen.void_horrors.entity;

import com.dratefen.void_horrors.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.util.GeckoLibUtil;

public class UnhingedEntity extends Zombie implements GeoEntity {
    private static final RawAnimation ATTACK =
            RawAnimation.begin().thenPlay("animation.void_horrors.unhinged.attack");
    private static final RawAnimation IDLE =
            RawAnimation.begin().thenLoop("animation.void_horrors.unhinged.idle");
    private static final RawAnimation WALK =
            RawAnimation.begin().thenLoop("animation.void_horrors.unhinged.walk");

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A 5-tick transition blends walk and idle rather than cutting between them.
        controllers.add(new AnimationController<>(this, "movement", 5, this::movement));
        controllers.add(DefaultAnimations.genericAttackAnimation(this, ATTACK));
    }

    private PlayState movement(AnimationState<UnhingedEntity> state) {
        return state.setAndContinue(state.isMoving() ? WALK : IDLE);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }

    public UnhingedEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // The vanilla result decides whether anything else happens and is returned unchanged, so
        // the extra effects never change whether the hit counted.
        boolean hit = super.doHurtTarget(target);
        // nextFloat is in [0, 1), so this passes about 40% of the time; a missed hit, a non-living
        // target or a failed roll skips both effects and the sound.
        if (hit && target instanceof LivingEntity victim && random.nextFloat() < 0.4F) {
            // Amplifier 1 is Hunger II and amplifier 0 is Weakness I, both for 200 ticks, which is
            // 10 seconds at 20 ticks per second.
            victim.addEffect(new MobEffectInstance(MobEffects.HUNGER, 200, 1));
            victim.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 0));
            playSound(ModSounds.event("infection"), 1.0F, 1.0F);
        }
        return hit;
    }

    @Override protected SoundEvent getAmbientSound() { return ModSounds.event("unhinged_ambient"); }

    @Override protected SoundEvent getHurtSound(DamageSource source) { return ModSounds.event("unhinged_hurt"); }

    @Override protected SoundEvent getDeathSound() { return ModSounds.event("unhinged_death"); }
}
