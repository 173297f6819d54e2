// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();
    private SpawnPlacements() {}

    public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
        // A repeated registration silently replaces the old one, where Minecraft throws.
        DATA.put(type, new Data(placement, heightmap, predicate));
    }

    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevel level, BlockPos pos, RandomSource random) {
        Data data = DATA.get(type);
        return data == null || data.placement.isSpawnPositionOk(level, pos, type)
                && ((SpawnPredicate<T>) data.predicate).test(type, level, pos, random);
    }

    private record Data(SpawnPlacementTypes placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevel level, BlockPos pos, RandomSource random);
    }
}
