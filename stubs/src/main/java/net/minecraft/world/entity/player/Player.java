// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    private static final List<EquipmentSlot> ARMOR = List.of(EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD);
    private GameType gameMode = GameType.SURVIVAL;
    public Player(Level level) { super(EntityType.PLAYER, level); }

    public static AttributeSupplier.Builder createAttributes() {
        // Omits movement speed and other attributes Minecraft's players have.
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.ATTACK_SPEED);
    }

    public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }

    @Override
    public void tick() {
        super.tick();
        for (int i = 0; i < ARMOR.size(); i++) getItemBySlot(ARMOR.get(i)).inventoryTick(level(), this, i, false);
    }
}
