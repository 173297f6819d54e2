// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }

    public boolean doHurtTarget(Entity target) {
        // Only deals attack damage; Minecraft also applies knockback and enchantment effects.
        return target.hurt(DamageSource.MOB_ATTACK, (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    public void playAmbientSound() { playSound(getAmbientSound(), 1.0F, 1.0F); }
    protected SoundEvent getAmbientSound() { return null; }
}
