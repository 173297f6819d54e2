/*
 * Entry point that, when the mod is constructed, attaches the deferred registers to the mod event
 * bus and subscribes the entity attribute and spawn placement handlers. It also hooks the trade
 * handler onto the global game bus. Separately, it fills vanilla creative tabs with the mod's
 * items, block items and spawn eggs. The registers are attached here, during construction, so
 * their entries exist when the registry events fire.
 */
package com.dratefen.void_horrors;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import org.slf4j.Logger;

@Mod(VoidHorrorsMod.MOD_ID)
public class VoidHorrorsMod {
    /**
     * Namespace used by the registers and resource locations across these files. Changing it
     * changes every registry id they produce.
     */
    public static final String MOD_ID = "void_horrors";
    public static final Logger LOGGER = LogUtils.getLogger();

    public VoidHorrorsMod(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModEntities.ENTITY_TYPES.register(modEventBus);
        modEventBus.addListener(ModEntities::registerAttributes);
        modEventBus.addListener(ModEntities::registerSpawnPlacements);
        ModItems.ARMOR_MATERIALS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModVillagers.POI_TYPES.register(modEventBus);
        ModVillagers.PROFESSIONS.register(modEventBus);
        // Villager trades are a game-bus event, not a mod-bus one, so this listener goes on
        // NeoForge.EVENT_BUS rather than modEventBus.
        NeoForge.EVENT_BUS.addListener(ModVillagers::addTrades);
        modEventBus.addListener(this::addCreative);
        ModCreativeTab.TABS.register(modEventBus);
        LOGGER.info("Horrors Beyond the Void initialized");
    }

    /**
     * The event fires once per tab, so at most one of these blocks runs per call. Entries are
     * appended after the tab's existing ones, in the order listed.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ModItems.DRY_BONE_FRAGMENT);
            event.accept(ModItems.SPECTRAL_DUST);
            event.accept(ModItems.SHADOW_TREE_CLAW);
            event.accept(ModItems.THICK_SLIME_CORE);
            event.accept(ModItems.CURSED_FROST);
            event.accept(ModItems.MOLTEN_BASALT_PLATE);
            event.accept(ModItems.VOID_SINGULARITY);
            event.accept(ModItems.MATRIARCH_HEART);
            event.accept(ModItems.PRIMORDIAL_FLESH_ESSENCE);
            event.accept(ModItems.PURIFYING_SALT);
            event.accept(ModItems.MAGNESIUM_TORCH);
            event.accept(ModItems.SHADOW_INGOT);
        }
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            event.accept(ModItems.INFECTED_FLESH);
        }
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(ModItems.REAPER_SCYTHE);
            event.accept(ModItems.GLITCH_VOID_SWORD);
            event.accept(ModItems.SHADOW_EATER_HELMET);
            event.accept(ModItems.SHADOW_EATER_CHESTPLATE);
            event.accept(ModItems.SHADOW_EATER_LEGGINGS);
            event.accept(ModItems.SHADOW_EATER_BOOTS);
        }
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            // Blocks are added through their item forms, since creative tabs hold items.
            event.accept(ModBlocks.FLESH_STONE_ITEM);
            event.accept(ModBlocks.DREAD_FLAME_ITEM);
        }
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ModEntities.UNHINGED_SPAWN_EGG);
            event.accept(ModEntities.HOLLOW_EYES_SPAWN_EGG);
            event.accept(ModEntities.CANOPY_STALKER_SPAWN_EGG);
            event.accept(ModEntities.MUD_CRAWLER_SPAWN_EGG);
            event.accept(ModEntities.BLIZZARD_MIMIC_SPAWN_EGG);
            event.accept(ModEntities.BASALT_MAW_SPAWN_EGG);
            event.accept(ModEntities.NULL_STALKER_SPAWN_EGG);
            event.accept(ModEntities.TORMENT_MOTHER_SPAWN_EGG);
            event.accept(ModEntities.FLESH_MONOLITH_SPAWN_EGG);
        }
    }
}
