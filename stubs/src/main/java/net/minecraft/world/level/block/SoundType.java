// Stand-in for Minecraft.
package net.minecraft.world.level.block;

public final class SoundType {
    /**
     * Carries no sounds.
     */
    public static final SoundType STONE = new SoundType();
    private SoundType() {}
}
