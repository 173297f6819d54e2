// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;
    /**
     * Ignores the context, unlike Minecraft's renderer.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public float getShadowRadius() { return shadowRadius; }
}
