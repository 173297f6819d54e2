/*
 * Holds the deferred registers for point-of-interest types and villager professions, plus the
 * handler the mod wires to the villager-trades event on the game bus.
 */
package com.dratefen.void_horrors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, VoidHorrorsMod.MOD_ID);
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(Registries.VILLAGER_PROFESSION, VoidHorrorsMod.MOD_ID);

    private ModVillagers() {
    }

    /**
     * Runs on the game bus, once for each profession, as trade tables are built.
     */
    public static void addTrades(VillagerTradesEvent event) {
        event.getTrades();
    }

    /**
     * ResourceLocation.parse reads an id without a namespace as minecraft and throws on illegal
     * characters.
     */
    private static Item item(String id) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
    }
}
