/*
 * Runs the container for one packing table. The server builds it from the table's block entity and
 * live progress data; the client builds it from a buffer holding the table's position and a blank
 * two-value data set. When the table offers an item handler, the constructor adds its four slots,
 * then 27 storage and 9 hotbar slots, giving menu indices 0-3, 4-30 and 31-39. The progress
 * getters read the two data values, and shift-clicking moves stacks between the two groups.
 */
package ru.zalbenor.prikolmod.screen;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ru.zalbenor.prikolmod.block.ModBlocks;
import ru.zalbenor.prikolmod.block.entity.custom.PackingTableBlockEntity;

public class PackingTableMenu extends AbstractContainerMenu {
    // Menu slots: 0-3 are the table's (tape, packaging, ingredient, output), then the player's 36.
    private static final int TABLE_SLOTS = 4;
    private final PackingTableBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    // The client's menu, for the table at the position the server wrote.
    public PackingTableMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // SimpleContainerData(2) starts both values at 0, so the client shows no progress until
        // the server's values reach it.
        this(pContainerId, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public PackingTableMenu(int pContainerId, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.PACKING_TABLE_MENU.get(), pContainerId);
        // Any other BlockEntity type fails this cast with ClassCastException.
        this.blockEntity = (PackingTableBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;
        this.data = data;

        // With no handler present, the table's slots are skipped and the player's slots start at
        // index 0, which no longer matches TABLE_SLOTS.
        this.blockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> {
            m_38897_(new SlotItemHandler(handler, 0, 34, 35));
            m_38897_(new SlotItemHandler(handler, 1, 56, 17));
            m_38897_(new SlotItemHandler(handler, 2, 56, 53));
            m_38897_(new SlotItemHandler(handler, 3, 116, 35));
        });
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Storage rows use inventory indices 9-35. For example, row 1, column 2 is index
                // 20, drawn at 44,102.
                m_38897_(new Slot(inv, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; ++column) {
            // The hotbar, inventory 0-8, sits on its own row at y 142.
            m_38897_(new Slot(inv, column, 8 + column * 18, 142));
        }
        m_38884_(data);
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    // The arrow's width in pixels, 24 when done, as in the furnace.
    public int getScaledProgress() {
        int progress = data.m_6413_(0);
        int maxProgress = data.m_6413_(1);
        int progressArrowSize = 24;
        // For example, progress 36 of 72 gives 36 * 24 / 72 = 12 pixels. Integer division rounds
        // down, and a zero maximum returns 0 rather than dividing by zero.
        return maxProgress != 0 && progress != 0 ? progress * progressArrowSize / maxProgress : 0;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), pPlayer, ModBlocks.PACKING_TABLE.get());
    }

    // Shift-click: from the table to the player's slots, or from those into the table's inputs.
    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        Slot sourceSlot = f_38839_.get(pIndex);
        if (!sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copy = sourceStack.m_41777_();
        // Table slots go to the player's range, TABLE_SLOTS up to the menu size, tried with true.
        // Player slots go to 0 up to TABLE_SLOTS - 1, the range the comment above calls the
        // inputs, so output slot 3 is not a target.
        boolean moved = pIndex < TABLE_SLOTS
                ? m_38903_(sourceStack, TABLE_SLOTS, f_38839_.size(), true)
                : m_38903_(sourceStack, 0, TABLE_SLOTS - 1, false);
        if (!moved) {
            return ItemStack.f_41583_;
        }
        // The move shrinks sourceStack in place. When all of it went, the slot is set to the empty
        // stack; otherwise the rest stays in the slot.
        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }
        sourceSlot.m_142406_(pPlayer, sourceStack);
        return copy;
    }
}
