// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    private Attributes() {}
    public static final Attribute ARMOR = new Attribute("attribute.name.generic.armor", 0.0);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.generic.attack_damage", 2.0);
    public static final Attribute ATTACK_SPEED = new Attribute("attribute.name.generic.attack_speed", 4.0);
    public static final Attribute FOLLOW_RANGE = new Attribute("attribute.name.generic.follow_range", 32.0);
    public static final Attribute MAX_HEALTH = new Attribute("attribute.name.generic.max_health", 20.0);
    public static final Attribute MOVEMENT_SPEED = new Attribute("attribute.name.generic.movement_speed", 0.7);
}
