// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    public static class Properties {
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean canOcclude = true;
        public static Properties of() { return new Properties(); }
        /**
         * Ignores its arguments, as sound and requiresCorrectToolForDrops do; the game stores
         * hardness, resistance, sound type and the drop rule.
         */
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties sound(SoundType soundType) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties noOcclusion() { canOcclude = false; return this; }
    }
}
