/*
 * Registers the mod's items and one armor material: plain crafting materials, a food that applies
 * two vanilla effects, two swords and four armor pieces. Two helpers copy a vanilla netherite
 * armor material or tool tier while swapping in a repair item from this class, and the copies read
 * that item through a supplier so it resolves only when a repair ingredient is requested. The
 * effect helper looks up vanilla mob effects by name for the food.
 */
package com.dratefen.void_horrors;

import com.dratefen.void_horrors.item.GlitchVoidSwordItem;
import com.dratefen.void_horrors.item.ReaperScytheItem;
import com.dratefen.void_horrors.item.ShadowEaterArmorItem;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    private ModItems() {
    }

    /**
     * Shared item register; ModBlocks and ModEntities also add block items and spawn eggs to it,
     * so all of them land in the void_horrors namespace.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("void_horrors");
    /**
     * Armor material register; SHADOW_INGOT_ARMOR_MATERIAL is its only entry here.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "void_horrors");

    /**
     * Plain items with default properties and no behaviour of their own; three of them serve as
     * repair items for the gear below.
     */
    public static final DeferredItem<Item> DRY_BONE_FRAGMENT =
            ITEMS.register("dry_bone_fragment", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> SPECTRAL_DUST =
            ITEMS.register("spectral_dust", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> SHADOW_TREE_CLAW =
            ITEMS.register("shadow_tree_claw", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> THICK_SLIME_CORE =
            ITEMS.register("thick_slime_core", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> CURSED_FROST =
            ITEMS.register("cursed_frost", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> MOLTEN_BASALT_PLATE =
            ITEMS.register("molten_basalt_plate", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> VOID_SINGULARITY =
            ITEMS.register("void_singularity", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> MATRIARCH_HEART =
            ITEMS.register("matriarch_heart", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> PRIMORDIAL_FLESH_ESSENCE =
            ITEMS.register("primordial_flesh_essence", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> PURIFYING_SALT =
            ITEMS.register("purifying_salt", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> MAGNESIUM_TORCH =
            ITEMS.register("magnesium_torch", () -> new Item(new Item.Properties()));

    public static final DeferredItem<Item> SHADOW_INGOT =
            ITEMS.register("shadow_ingot", () -> new Item(new Item.Properties()));

    /**
     * Registered as void_horrors:shadow_ingot, and the same id is used as the texture layer
     * location. The lambda reads SHADOW_INGOT only when the register runs the supplier.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> SHADOW_INGOT_ARMOR_MATERIAL =
            ARMOR_MATERIALS.register("shadow_ingot", () -> armorMaterial(
                    ArmorMaterials.NETHERITE,
                    ResourceLocation.fromNamespaceAndPath("void_horrors", "shadow_ingot"),
                    SHADOW_INGOT));

    // Copies a vanilla armor material's stats with a custom texture layer and repair item.
    private static ArmorMaterial armorMaterial(Holder<ArmorMaterial> base, ResourceLocation layer, Supplier<? extends Item> repairItem) {
        // Defense per slot, enchantability, equip sound, toughness and knockback resistance are
        // copied from the vanilla material; the layer list is replaced by one layer for the given
        // id, and the repair ingredient is built lazily from repairItem.
        var mat = base.value();
        return new ArmorMaterial(
                mat.defense(),
                mat.enchantmentValue(),
                mat.equipSound(),
                () -> Ingredient.of(repairItem.get()),
                List.of(new ArmorMaterial.Layer(layer)),
                mat.toughness(),
                mat.knockbackResistance()
        );
    }

    /**
     * Resolves a vanilla effect by its minecraft-namespace path and throws if none matches; the
     * amplifier is zero-based, so 1 means level II, and durations are in ticks.
     */
    private static MobEffectInstance effect(String path, int durationTicks, int amplifier) {
        Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(path)));
        return new MobEffectInstance(effect, durationTicks, amplifier);
    }

    public static final DeferredItem<Item> INFECTED_FLESH = ITEMS.register("infected_flesh",
            () -> new Item(new Item.Properties().food(new FoodProperties.Builder()
                    .nutrition(4)
                    .saturationModifier(0.3f)
                    .effect(effect("hunger", 300, 1), 1.0f)
                    .effect(effect("weakness", 300, 0), 1.0f)
                    .build())));

    // Copies a vanilla tool tier but repairs with the given item.
    private static Tier tier(Tiers base, Supplier<? extends Item> repairItem) {
        // Each getter forwards to the vanilla tier except the repair ingredient, which is rebuilt
        // from repairItem on each call.
        return new Tier() {
            public int getUses() {
                return base.getUses();
            }

            public float getSpeed() {
                return base.getSpeed();
            }

            public float getAttackDamageBonus() {
                return base.getAttackDamageBonus();
            }

            public TagKey<Block> getIncorrectBlocksForDrops() {
                return base.getIncorrectBlocksForDrops();
            }

            public int getEnchantmentValue() {
                return base.getEnchantmentValue();
            }

            public Ingredient getRepairIngredient() {
                return Ingredient.of(repairItem.get());
            }
        };
    }

    /**
     * tier is called twice, giving two separate instances with the same values; the damage
     * modifier is 3 plus netherite's bonus of 4, so with the player's base 1 the scythe deals 8,
     * and attack speed is 4 − 2.4 = 1.6 per second.
     */
    public static final DeferredItem<SwordItem> REAPER_SCYTHE =
            ITEMS.register("reaper_scythe", () -> new ReaperScytheItem(
                    tier(Tiers.NETHERITE, MATRIARCH_HEART),
                    new Item.Properties().attributes(SwordItem.createAttributes(
                            tier(Tiers.NETHERITE, MATRIARCH_HEART), 3, -2.4f
                    ))));

    /**
     * Same stats as the scythe; only the class and the repair item, VOID_SINGULARITY, differ.
     */
    public static final DeferredItem<SwordItem> GLITCH_VOID_SWORD =
            ITEMS.register("glitch_void_sword", () -> new GlitchVoidSwordItem(
                    tier(Tiers.NETHERITE, VOID_SINGULARITY),
                    new Item.Properties().attributes(SwordItem.createAttributes(
                            tier(Tiers.NETHERITE, VOID_SINGULARITY), 3, -2.4f
                    ))));

    /**
     * Durability is the slot's base times 37: 11 × 37 = 407 for the helmet, and 592, 555 and 481
     * for the chestplate, leggings and boots. The material holder supplies defense and toughness
     * per slot.
     */
    public static final DeferredItem<ArmorItem> SHADOW_EATER_HELMET =
            ITEMS.register("shadow_eater_helmet", () -> new ShadowEaterArmorItem(
                    SHADOW_INGOT_ARMOR_MATERIAL,
                    ArmorItem.Type.HELMET,
                    new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(37))));

    public static final DeferredItem<ArmorItem> SHADOW_EATER_CHESTPLATE =
            ITEMS.register("shadow_eater_chestplate", () -> new ShadowEaterArmorItem(
                    SHADOW_INGOT_ARMOR_MATERIAL,
                    ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(37))));

    public static final DeferredItem<ArmorItem> SHADOW_EATER_LEGGINGS =
            ITEMS.register("shadow_eater_leggings", () -> new ShadowEaterArmorItem(
                    SHADOW_INGOT_ARMOR_MATERIAL,
                    ArmorItem.Type.LEGGINGS,
                    new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(37))));

    public static final DeferredItem<ArmorItem> SHADOW_EATER_BOOTS =
            ITEMS.register("shadow_eater_boots", () -> new ShadowEaterArmorItem(
                    SHADOW_INGOT_ARMOR_MATERIAL,
                    ArmorItem.Type.BOOTS,
                    new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(37))));
}
