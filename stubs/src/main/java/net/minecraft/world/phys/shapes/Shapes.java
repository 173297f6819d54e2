// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

import java.util.*;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private Shapes() {}
    public static VoxelShape empty() { return new VoxelShape(List.of()); }
    public static VoxelShape block() { return box(0, 0, 0, 1, 1, 1); }

    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    /**
     * Only lists both shapes' boxes; the game merges them into one voxel shape.
     */
    public static VoxelShape or(VoxelShape a, VoxelShape b) {
        List<AABB> boxes = new ArrayList<>(a.toAabbs());
        boxes.addAll(b.toAabbs());
        return new VoxelShape(boxes);
    }
}
