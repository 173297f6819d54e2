// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    private Items() {}
    public static final Item AIR = new Item(new Item.Properties());

    static {
        BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("air"), AIR);
    }
}
