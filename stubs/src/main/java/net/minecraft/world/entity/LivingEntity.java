// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private float absorption;
    public boolean swinging;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = getMaxHealth();
    }

    public double getAttributeValue(Attribute attribute) {
        return attributes.getValue(attribute) + getItemBySlot(EquipmentSlot.MAINHAND).getItem().getDefaultAttributeModifiers().getOrDefault(attribute, 0.0);
    }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public float getAbsorptionAmount() { return absorption; }
    public void setAbsorptionAmount(float absorption) { this.absorption = absorption; }
    /**
     * Replaces any existing instance of the effect, while Minecraft merges the new duration and
     * amplifier into it.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.getEffect(), effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect); }
    public void removeEffect(Holder<MobEffect> effect) { effects.remove(effect); }
    public void removeAllEffects() { effects.clear(); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    /** Absorption is spent first; armor is not counted. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount)).isCanceled()) return false;
        float left = Math.max(amount - absorption, 0);
        absorption = Math.max(absorption - amount, 0);
        setHealth(health - left);
        playSound(health <= 0 ? getDeathSound() : getHurtSound(source), 1.0F, 1.0F);
        return true;
    }

    protected SoundEvent getHurtSound(DamageSource source) { return null; }
    protected SoundEvent getDeathSound() { return null; }

    public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
        properties.effects().stream().filter(e -> random.nextFloat() < e.probability()).forEach(e -> addEffect(e.effect()));
        // Returns the stack unshrunk, while Minecraft consumes one item and plays the eating
        // sound.
        return food;
    }
}
