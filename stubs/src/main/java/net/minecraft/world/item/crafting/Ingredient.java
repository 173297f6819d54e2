// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final List<Item> items;
    private Ingredient(List<Item> items) { this.items = items; }
    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
    /**
     * A null stack throws here, while Minecraft's returns false.
     */
    public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
