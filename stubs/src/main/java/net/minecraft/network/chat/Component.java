// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;

public class Component {
    private final String key;
    private ChatFormatting style;
    private Component(String key) { this.key = key; }
    public static Component translatable(String key) { return new Component(key); }
    /**
     * Replaces the style; Minecraft adds the format to it.
     */
    public Component withStyle(ChatFormatting format) { style = format; return this; }
    public ChatFormatting getStyle() { return style; }
    public String getString() { return I18n.get(key); }
}
