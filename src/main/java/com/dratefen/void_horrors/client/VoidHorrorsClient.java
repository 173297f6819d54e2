/*
 * Client-side startup that adds tooltip text to items and attaches a shared geo-model renderer to
 * each of nine mod entity types. Every tooltip event hands the item stack and its line list to
 * VoidTooltips, and each renderer is bound through a small generic helper.
 */
package com.dratefen.void_horrors.client;

import com.dratefen.void_horrors.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

@Environment(EnvType.CLIENT)
public class VoidHorrorsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // The tooltip context and type are ignored, so VoidTooltips adds its lines the same way in
        // every tooltip view.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            VoidTooltips.append(stack, lines);
        });

        // Each renderer takes an entity's model name, a boolean flag and a float, and only those
        // three values change from entity to entity.
        register(ModEntities.UNHINGED.get(), ctx -> new ModGeoRenderer<>(ctx, "unhinged", true, 0.42F));
        register(ModEntities.HOLLOW_EYES.get(), ctx -> new ModGeoRenderer<>(ctx, "hollow_eyes", true, 0.42F));
        register(ModEntities.CANOPY_STALKER.get(), ctx -> new ModGeoRenderer<>(ctx, "canopy_stalker", true, 0.49F));
        register(ModEntities.MUD_CRAWLER.get(), ctx -> new ModGeoRenderer<>(ctx, "mud_crawler", false, 1.12F));
        register(ModEntities.BLIZZARD_MIMIC.get(), ctx -> new ModGeoRenderer<>(ctx, "blizzard_mimic", true, 0.49F));
        register(ModEntities.BASALT_MAW.get(), ctx -> new ModGeoRenderer<>(ctx, "basalt_maw", false, 1.5F));
        register(ModEntities.NULL_STALKER.get(), ctx -> new ModGeoRenderer<>(ctx, "null_stalker", true, 0.49F));
        register(ModEntities.TORMENT_MOTHER.get(), ctx -> new ModGeoRenderer<>(ctx, "torment_mother", true, 1.5F));
        register(ModEntities.FLESH_MONOLITH.get(), ctx -> new ModGeoRenderer<>(ctx, "flesh_monolith", false, 1.5F));
    }

    /**
     * Binding the provider's type E to the registered type lets the compiler check that each
     * renderer fits its entity; the wildcard allows a provider written for a supertype.
     */
    private static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> provider) {
        EntityRendererRegistry.register(type, provider);
    }
}
