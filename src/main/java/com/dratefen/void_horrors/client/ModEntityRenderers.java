/*
 * Client-only mod-bus subscriber that binds nine entity types each to a ModGeoRenderer built from
 * a name, a flag and a size. The incoming registration event is stored in a static field so the
 * short register helper can reach it. This means registerRenderers must set that field before any
 * register call.
 */
package com.dratefen.void_horrors.client;

import com.dratefen.void_horrors.ModEntities;
import com.dratefen.void_horrors.VoidHorrorsMod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = VoidHorrorsMod.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModEntityRenderers {
    /**
     * Only meaningful during registerRenderers. Before the first call it is null, and afterwards
     * it still points at the last event.
     */
    private static EntityRenderersEvent.RegisterRenderers event;

    private ModEntityRenderers() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers renderers) {
        event = renderers;
        // The holders are resolved with get() here because the entity registry has already been
        // filled by the time renderers register.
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
     * The wildcard bound lets a provider written for a supertype E serve an entity type of any
     * subtype.
     */
    private static <E extends Entity> void register(EntityType<? extends E> type, EntityRendererProvider<E> provider) {
        event.registerEntityRenderer(type, provider);
    }

    private static ResourceLocation texture(String name) {
        return ResourceLocation.fromNamespaceAndPath(VoidHorrorsMod.MOD_ID, "textures/entity/" + name + ".png");
    }
}
