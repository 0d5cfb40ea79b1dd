package com.solvavan.crysismod.block;

import com.solvavan.crysismod.block.custom.BuriedMysteriousFossilBlock;
import com.solvavan.crysismod.block.custom.MysteriousFossilBlock;
import com.solvavan.crysismod.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Every block here also gets a block item of the same name in ModItems.ITEMS, so both
     * registers must be attached to the mod bus.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "crysismod");

    /**
     * Bone-like and only 10 pixels high, so it does not hide the faces of its neighbours.
     */
    public static final RegistryObject<Block> MYSTERIOUS_FOSSIL = registerBlock("mysterious_fossil",
            () -> new MysteriousFossilBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50453_).m_60955_()));

    /**
     * A full block with an axis, placed like a bone block.
     */
    public static final RegistryObject<Block> MYSTERIOUS_FOSSIL_BLOCK = registerBlock("mysterious_fossil_block",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50453_)));

    /**
     * Stone around a fossil: its shape shrinks with each break, so it cannot hide its neighbours
     * either.
     */
    public static final RegistryObject<BuriedMysteriousFossilBlock> BURIED_MYSTERIOUS_FOSSIL = registerBlock("buried_mysterious_fossil",
            () -> new BuriedMysteriousFossilBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60955_()));

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * The item supplier reads the block, so it only works once the block registry is filled, which
     * Forge does before items.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
