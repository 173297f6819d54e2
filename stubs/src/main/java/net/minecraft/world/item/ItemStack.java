// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("air"), new Item(new Item.Properties())).value());
    private final Item item;
    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public Item getItem() { return item; }
    public int getMaxDamage() { return item.getMaxDamage(); }
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }

    /**
     * Only the hover name comes before the event here; in the game, lines such as enchantments and
     * attribute modifiers come before it too.
     */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
        return lines;
    }

    public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
        item.inventoryTick(this, level, entity, slotId, isSelected);
    }
}
