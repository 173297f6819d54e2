// Stand-in for Minecraft.
package net.minecraft.client.resources.language;

import java.util.*;

public final class I18n {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private I18n() {}
    public static void load(Map<String, String> entries) { LANGUAGE.putAll(entries); }
    public static boolean exists(String key) { return LANGUAGE.containsKey(key); }
    /**
     * Returns the key unformatted; Minecraft formats arguments.
     */
    public static String get(String key) { return LANGUAGE.getOrDefault(key, key); }
}
