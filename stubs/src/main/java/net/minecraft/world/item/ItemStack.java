// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    public ItemStack(ItemLike item) { this.item = item.asItem(); }
    public Item getItem() { return item; }
    public int getMaxDamage() { return item.getMaxDamage(); }
    public Component getHoverName() { return Component.translatable(item.getDescriptionId()); }

    /** The name line, then whatever the listeners of ItemTooltipEvent add. */
    public List<Component> getTooltipLines() {
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, lines));
        return lines;
    }

    public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
        item.inventoryTick(this, level, entity, slotId, isSelected);
    }
}
