// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.*;

public class SwordItem extends Item {
    private final Tier tier;

    public SwordItem(Tier tier, Item.Properties properties) { super(properties); this.tier = tier; }

    @Override
    public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
        return tier.getRepairIngredient().test(repairCandidate);
    }

    public static Map<Attribute, Double> createAttributes(Tier tier, int attackDamage, float attackSpeed) {
        // Gives modifier amounts only; the game adds them to the player's base values.
        return Map.of(Attributes.ATTACK_DAMAGE, (double) (attackDamage + tier.getAttackDamageBonus()), Attributes.ATTACK_SPEED, (double) attackSpeed);
    }
}
