// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public final boolean isClientSide;
    public final List<String> log = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private Difficulty difficulty = Difficulty.NORMAL;
    protected long gameTime;
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * Nothing here advances gameTime; the game adds one each tick.
     */
    public long getGameTime() { return gameTime; }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }
    /**
     * Only stores the state, with no neighbour updates or client sync as in the game.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); return true; }

    @Override
    public boolean isEmptyBlock(BlockPos pos) { return !blocks.containsKey(pos); }

    /** There is no sky: each block's light falls by one a block, as the game's block light does. */
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return blocks.entrySet().stream()
                .mapToInt(e -> e.getValue().getLightEmission() - e.getKey().distManhattan(pos))
                .max().orElse(0);
    }

    /**
     * Only logs the sound; the game plays it to nearby players other than except.
     */
    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        log.add("sound " + sound.location() + " at " + x + " " + y + " " + z);
    }

    public void broadcastEntityEvent(Entity entity, byte event) { log.add("entity " + entity.getId() + " event " + event); }
}
