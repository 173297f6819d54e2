// Stand-in for Minecraft (with the tags of its damage type).
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.*;

public record DamageSource(Set<TagKey<DamageSource>> tags) {
    /**
     * Static here, while Minecraft builds sources per level.
     */
    public static final DamageSource GENERIC = new DamageSource(Set.of());
    public static final DamageSource MOB_ATTACK = new DamageSource(Set.of());
    public static final DamageSource OUT_OF_WORLD = new DamageSource(Set.of(DamageTypeTags.BYPASSES_INVULNERABILITY));

    public boolean is(TagKey<DamageSource> tag) { return tags.contains(tag); }
}
