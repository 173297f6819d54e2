// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

public class VillagerProfession {}
