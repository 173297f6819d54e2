// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;

    protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    /**
     * Only counts ticks, where Minecraft runs the full base tick.
     */
    public void tick() { tickCount++; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public AABB getBoundingBox() {
        double w = type.getWidth() / 2.0;
        return new AABB(getX() - w, getY(), getZ() - w, getX() + w, getY() + type.getHeight(), getZ() + w);
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void push(Vec3 vector) { deltaMovement = deltaMovement.add(vector); }
    public boolean hurt(DamageSource source, float amount) { return false; }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        if (sound != null) level.playSound(null, getX(), getY(), getZ(), sound, SoundSource.NEUTRAL, volume, pitch);
    }
}
