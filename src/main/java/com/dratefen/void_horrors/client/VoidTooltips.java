/*
 * Adds gray translated lines under the name of this mod's items, taken from numbered translation
 * keys.
 */
package com.dratefen.void_horrors.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class VoidTooltips {
    private static final String NS = "void_horrors";

    private VoidTooltips() {
    }

    public static void append(ItemStack stack, List<Component> lines) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (!NS.equals(id.getNamespace())) return;
        List<Component> extra = new ArrayList<>();
        // Keys are probed from .0 upward and the loop stops at the first gap. With
        // tooltip.void_horrors.spectral_dust.0 and .1 defined, two lines are added; if .0 is
        // missing, none are.
        for (int i = 0; I18n.exists("tooltip." + NS + "." + id.getPath() + "." + i); i++) {
            extra.add(Component.translatable("tooltip." + NS + "." + id.getPath() + "." + i).withStyle(ChatFormatting.GRAY));
        }
        // Insert right after the item name line
        lines.addAll(Math.min(1, lines.size()), extra);
    }
}
