/*
 * Declares the mod's block register and two simple stone-like blocks, each paired with a
 * same-named block item in ModItems.ITEMS; the shared properties helper sets their hardness, sound
 * and constant light level.
 */
package com.dratefen.void_horrors;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    private ModBlocks() {
    }

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("void_horrors");

    /**
     * Light is captured once, so the block emits the same level in every state; hardness 3.0 and
     * blast resistance 6.0 apply to both blocks.
     */
    private static BlockBehaviour.Properties properties(int light, boolean ore) {
        var p = BlockBehaviour.Properties.of()
                .strength(3.0f, 6.0f)
                .sound(SoundType.STONE)
                .lightLevel(state -> light);
        if (ore) p = p.requiresCorrectToolForDrops();
        return p;
    }

    public static final DeferredBlock<Block> FLESH_STONE =
            BLOCKS.registerSimpleBlock("flesh_stone", properties(0, false));

    /**
     * The item shares the block's id, void_horrors:flesh_stone, which the creative tab icon looks
     * up by name.
     */
    public static final DeferredItem<BlockItem> FLESH_STONE_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("flesh_stone", FLESH_STONE);

    public static final DeferredBlock<Block> DREAD_FLAME =
            BLOCKS.registerSimpleBlock("dread_flame", properties(12, false));

    public static final DeferredItem<BlockItem> DREAD_FLAME_ITEM =
            ModItems.ITEMS.registerSimpleBlockItem("dread_flame", DREAD_FLAME);
}
