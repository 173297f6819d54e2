/*
 * A block whose outline is a fixed union of boxes supplied at construction, with preset shapes for
 * a table, lantern, crystal and pedestal. The static helper builds each preset once when the class
 * loads, and every state of the block reports the same shape.
 */
package com.dratefen.void_horrors;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ShapedBlock extends Block {
    /**
     * Coordinates are in sixteenths of a block, as Block.box expects. The top is a slab from y 13
     * to 16 across the whole block, with four 2 by 2 legs from y 0 to 13, each set one pixel in
     * from a corner.
     */
    public static final VoxelShape TABLE = boxes(new double[]{
            0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D
    }, new double[]{
            1.0D, 0.0D, 1.0D, 3.0D, 13.0D, 3.0D
    }, new double[]{
            13.0D, 0.0D, 1.0D, 15.0D, 13.0D, 3.0D
    }, new double[]{
            1.0D, 0.0D, 13.0D, 3.0D, 13.0D, 15.0D
    }, new double[]{
            13.0D, 0.0D, 13.0D, 15.0D, 13.0D, 15.0D
    });
    public static final VoxelShape LANTERN = boxes(new double[]{
            4.0D, 0.0D, 4.0D, 12.0D, 2.0D, 12.0D
    }, new double[]{
            5.0D, 2.0D, 5.0D, 11.0D, 9.0D, 11.0D
    }, new double[]{
            6.0D, 9.0D, 6.0D, 10.0D, 11.0D, 10.0D
    }, new double[]{
            7.0D, 11.0D, 7.0D, 9.0D, 13.0D, 9.0D
    });
    public static final VoxelShape CRYSTAL = boxes(new double[]{
            6.0D, 0.0D, 6.0D, 10.0D, 12.0D, 10.0D
    }, new double[]{
            2.0D, 0.0D, 3.0D, 5.0D, 7.0D, 6.0D
    }, new double[]{
            11.0D, 0.0D, 10.0D, 14.0D, 9.0D, 13.0D
    }, new double[]{
            10.0D, 0.0D, 2.0D, 13.0D, 5.0D, 5.0D
    }, new double[]{
            3.0D, 0.0D, 10.0D, 6.0D, 4.0D, 13.0D
    });
    public static final VoxelShape PEDESTAL = boxes(new double[]{
            1.0D, 0.0D, 1.0D, 15.0D, 3.0D, 15.0D
    }, new double[]{
            4.0D, 3.0D, 4.0D, 12.0D, 13.0D, 12.0D
    }, new double[]{
            2.0D, 13.0D, 2.0D, 14.0D, 16.0D, 14.0D
    });
    private final VoxelShape shape;

    public ShapedBlock(BlockBehaviour.Properties properties, VoxelShape shape) {
        // noOcclusion keeps neighbouring faces rendered, since none of these shapes fill the full
        // cube.
        super(properties.noOcclusion());
        this.shape = shape;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // With collision enabled, the default collision shape comes from this method too, so the
        // same boxes govern both outline and collision.
        return shape;
    }

    /**
     * Each array is read as minX, minY, minZ, maxX, maxY, maxZ and ORed into the running shape.
     * With no arrays, the result stays empty.
     */
    private static VoxelShape boxes(double[]... boxes) {
        VoxelShape shape = Shapes.empty();
        for (double[] b : boxes) {
            shape = Shapes.or(shape, Block.box(b[0], b[1], b[2], b[3], b[4], b[5]));
        }
        return shape;
    }
}
