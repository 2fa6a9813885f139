/*
 * Backs the packing table with a PackingTableBlockEntity. It creates that entity and wires its
 * static tick in as the ticker. On use it opens the entity's menu. When the block is replaced by a
 * different block, the entity drops its items. Both the use and the replacement paths look up the
 * entity at the block's own position.
 */
package ru.zalbenor.prikolmod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

import ru.zalbenor.prikolmod.block.entity.ModBlockEntities;
import ru.zalbenor.prikolmod.block.entity.custom.PackingTableBlockEntity;

public class PackingTableBlock extends BaseEntityBlock {
    public PackingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }



    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Only a change to a different m_60734_ value counts. A new state with the same m_60734_
        // keeps the entity and its items, so nothing is dropped.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            // A missing entity, or one of another type, drops nothing.
            if (blockEntity instanceof PackingTableBlockEntity) {
                ((PackingTableBlockEntity) blockEntity).drops();
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }





    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit){
        // The menu opens only when m_5776_ is false. The ServerPlayer cast requires pPlayer to be
        // one in that branch. The entity is passed as the MenuProvider whose m_7208_ builds the
        // menu.
        if (!pLevel.m_5776_()) {
            BlockEntity entity = pLevel.m_7702_(pPos);
            if (entity instanceof PackingTableBlockEntity) {
                NetworkHooks.openGui(((ServerPlayer) pPlayer), (PackingTableBlockEntity) entity, pPos);
            } else {
                // Lacking its PackingTableBlockEntity at pPos is treated as a broken state rather
                // than ignored.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        return InteractionResult.m_19078_(pLevel.m_5776_());

    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new PackingTableBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // The lambda can take the entity as a PackingTableBlockEntity because the registered
        // packing table type is passed alongside pBlockEntityType.
        return m_152132_(pBlockEntityType, ModBlockEntities.PACKING_TABLE_BLOCK_ENTITY.get(),
                ((level, pos, state, blockEntity) -> PackingTableBlockEntity.tick(level, pos, state, blockEntity)));
    }
}
