// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component displayName;
    private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
    private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {};
    private final List<ItemStack> displayItems = new ArrayList<>();

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return displayName; }
    /**
     * Calls the supplier on each call; the game keeps the first icon it gets.
     */
    public ItemStack getIconItem() { return iconGenerator.get(); }
    public List<ItemStack> getDisplayItems() { return displayItems; }

    /**
     * Refills only this list; the game also fills a separate search-tab set.
     */
    public void buildContents(ItemDisplayParameters parameters) {
        displayItems.clear();
        displayItemsGenerator.accept(parameters, displayItems::add);
    }

    public record ItemDisplayParameters(boolean hasPermissions) {}

    public interface Output {
        void accept(ItemStack stack);
        default void accept(ItemLike item) { accept(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder title(Component displayName) { tab.displayName = displayName; return this; }
        public Builder icon(Supplier<ItemStack> iconGenerator) { tab.iconGenerator = iconGenerator; return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { tab.displayItemsGenerator = generator; return this; }
        public CreativeModeTab build() { return tab; }
    }
}
