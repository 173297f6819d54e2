// Stand-in for Minecraft (and the SpawnPlacementType they are).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public interface SpawnPlacementTypes {
    SpawnPlacementTypes ON_GROUND = (level, pos, type) -> level.isEmptyBlock(pos) && !level.isEmptyBlock(pos.below());

    boolean isSpawnPositionOk(ServerLevel level, BlockPos pos, EntityType<?> type);
}
