// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockGetter {
    boolean isEmptyBlock(BlockPos pos);
}
