/*
 * Registers a single creative tab whose contents come from scanning the item registry for ids in
 * the void_horrors namespace, so items from any register using that namespace appear without being
 * listed here; its icon is looked up by the flesh_stone id when drawn.
 */
package com.dratefen.void_horrors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTab {
    private ModCreativeTab() {
    }

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "void_horrors");

    /**
     * Creative tab that includes every item registered under the void_horrors
     * namespace, using the Flesh Stone block item as its icon.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN =
            TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.void_horrors"))
                    .icon(() -> new ItemStack(BuiltInRegistries.ITEM.get(
                            ResourceLocation.fromNamespaceAndPath("void_horrors", "flesh_stone"))))
                    .displayItems((params, output) -> {
                        // Runs each time the tab's contents are rebuilt; items appear in registry
                        // iteration order, not in the order they are declared in these classes.
                        for (Item item : BuiltInRegistries.ITEM) {
                            ResourceLocation key = BuiltInRegistries.ITEM.getKey(item);
                            // Filtering by namespace picks up block items and spawn eggs as well
                            // as plain items.
                            if ("void_horrors".equals(key.getNamespace())) {
                                output.accept(item);
                            }
                        }
                    })
                    .build());
}
