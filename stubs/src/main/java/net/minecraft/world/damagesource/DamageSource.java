// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

public record DamageSource(DamageType type) {
    public static final DamageSource GENERIC = new DamageSource(new DamageType("generic", Set.of()));
    public static final DamageSource MOB_ATTACK = new DamageSource(new DamageType("mob", Set.of()));
    public static final DamageSource OUT_OF_WORLD = new DamageSource(new DamageType("outOfWorld", Set.of(DamageTypeTags.BYPASSES_INVULNERABILITY)));

    public boolean is(TagKey<DamageType> tag) { return type.tags().contains(tag); }
}
