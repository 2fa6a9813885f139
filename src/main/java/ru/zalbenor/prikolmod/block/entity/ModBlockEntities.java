/*
 * Registers the packing table's block entity type under the prikolmod namespace through a Forge
 * DeferredRegister. register must attach it to the mod event bus before
 * PACKING_TABLE_BLOCK_ENTITY.get() is used, as PackingTableBlock and PackingTableBlockEntity both
 * do.
 */
package ru.zalbenor.prikolmod.block.entity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.zalbenor.prikolmod.block.ModBlocks;
import ru.zalbenor.prikolmod.block.entity.custom.PackingTableBlockEntity;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "prikolmod");

    public static final RegistryObject<BlockEntityType<PackingTableBlockEntity>> PACKING_TABLE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("packing_table_block_entity",
                    () -> BlockEntityType.Builder.m_155273_(PackingTableBlockEntity::new, new Block[]{ModBlocks.PACKING_TABLE.get()}).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
