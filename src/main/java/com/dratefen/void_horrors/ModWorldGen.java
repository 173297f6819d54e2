package com.dratefen.void_horrors;

public final class ModWorldGen {
    /**
     * Private constructor keeps this static-only class from being instantiated.
     */
    private ModWorldGen() {
    }

    public static void initialize() {
        // No world biome spawns are registered.
    }
}
