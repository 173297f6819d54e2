// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.*;

/**
 * Carries no property values, unlike Minecraft's states.
 */
public final class BlockState {
    private final Block block;
    public BlockState(Block block) { this.block = block; }
    public int getLightEmission() { return block.properties.lightEmission.applyAsInt(this); }
    public boolean canOcclude() { return block.properties.canOcclude; }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return block.getShape(this, level, pos, CollisionContext.empty());
    }
}
