/*
 * Renders a GeckoLib entity whose geometry, texture and animation files all come from one
 * void_horrors location named by the caller, and sets the vanilla shadow size.
 */
package com.dratefen.void_horrors.client;

import com.dratefen.void_horrors.VoidHorrorsMod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Draws a GeckoLib mob from the void_horrors:&lt;name&gt; assets; shadowRadius is in blocks. */
public class ModGeoRenderer<T extends Entity & GeoEntity> extends GeoEntityRenderer<T> {
    public ModGeoRenderer(EntityRendererProvider.Context context, String name, boolean turnsHead, float shadowRadius) {
        // The one name yields geo/entity/name.geo.json, textures/entity/name.png and
        // animations/entity/name.animation.json, as the test checks for each mob.
        super(context, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath(VoidHorrorsMod.MOD_ID, name), turnsHead));
        this.shadowRadius = shadowRadius;
    }
}
