// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        // Seeds only the player, while Minecraft's table covers every vanilla living entity.
        put(EntityType.PLAYER, Player.createAttributes().build());
    }

    private DefaultAttributes() {}
    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
    public static AttributeSupplier getSupplier(EntityType<?> type) { return SUPPLIERS.get(type); }
}
