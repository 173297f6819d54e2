/*
 * Registers one sound event per name in a fixed list through a deferred register and keeps the
 * returned holders in a name-keyed map, so callers can fetch a sound by its string name. The
 * register must be attached to the mod event bus before any lookup is made.
 */
package com.dratefen.void_horrors;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, VoidHorrorsMod.MOD_ID);
    private static final Map<String, DeferredHolder<SoundEvent, SoundEvent>> EVENTS = new HashMap<>();

    static {
        for (String name : new String[]{
                "unhinged_ambient", "unhinged_hurt", "unhinged_death",
                "hollow_eyes_ambient", "hollow_eyes_hurt", "hollow_eyes_death",
                "canopy_stalker_ambient", "canopy_stalker_hurt", "canopy_stalker_death",
                "mud_crawler_ambient", "mud_crawler_hurt", "mud_crawler_death",
                "blizzard_mimic_ambient", "blizzard_mimic_hurt", "blizzard_mimic_death",
                "basalt_maw_ambient", "basalt_maw_hurt", "basalt_maw_death",
                "null_stalker_ambient", "null_stalker_hurt", "null_stalker_death",
                "torment_mother_ambient", "torment_mother_hurt", "torment_mother_death",
                "flesh_monolith_ambient", "flesh_monolith_hurt", "flesh_monolith_death",
                "stun", "dissolve", "smoke_burst", "infection", "claw_block", "maw_pull", "dash", "rescue"
        }) {
            // Each name is both the registry path and the sound id under the mod namespace, so
            // "dash" becomes void_horrors:dash.
            EVENTS.put(name, SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(VoidHorrorsMod.MOD_ID, name))));
        }
    }

    private ModSounds() {
    }

    /**
     * An unknown name finds no holder and throws a NullPointerException. A known name resolves
     * only after the sound registry has been filled.
     */
    public static SoundEvent event(String name) {
        return EVENTS.get(name).get();
    }
}
