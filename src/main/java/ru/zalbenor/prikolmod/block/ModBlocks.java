/*
 * Declares the packing table block and the item that places it. The block goes into this class's
 * own block register, while its item is added to ModItems.ITEMS. So register attaches only the
 * block register, and the item depends on ModItems.register.
 */
package ru.zalbenor.prikolmod.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.zalbenor.prikolmod.block.custom.PackingTableBlock;
import ru.zalbenor.prikolmod.item.ModCreativeModeTab;
import ru.zalbenor.prikolmod.item.ModItems;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "prikolmod");

    public static final RegistryObject<Block> PACKING_TABLE = BLOCKS.register("packing_table",
            () -> new PackingTableBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.5f).m_60955_()));

    /**
     * The item uses the same id as the block. PACKING_TABLE.get() runs only inside the supplier at
     * item registration, by which point the block is already registered.
     */
    public static final RegistryObject<Item> PACKING_TABLE_ITEM = ModItems.ITEMS.register("packing_table",
            () -> new BlockItem(PACKING_TABLE.get(), new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB)));

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
