// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;

public final class DamageTypeTags {
    private DamageTypeTags() {}

    /**
     * Tags damage sources directly, while Minecraft's tag keys name the damage type registry.
     */
    public static final TagKey<DamageSource> BYPASSES_INVULNERABILITY =
            new TagKey<>(ResourceLocation.withDefaultNamespace("bypasses_invulnerability"));
}
