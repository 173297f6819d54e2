// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /**
     * Only advances time and ticks entities.
     */
    public void tick() { gameTime++; List.copyOf(entities).forEach(Entity::tick); }
}
