// Stand-in for Forge 40.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        // Passes no container; Forge passes an empty one.
        super(null, index, x, y);
        this.itemHandler = itemHandler;
    }

    public ItemStack m_7993_() { return itemHandler.getStackInSlot(slot); }

    public void m_5852_(ItemStack stack) { itemHandler.setStackInSlot(slot, stack); m_6654_(); }
}
