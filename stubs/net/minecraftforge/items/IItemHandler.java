// Stand-in for Forge 40.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
    ItemStack extractItem(int slot, int amount, boolean simulate);
    /**
     * Forge puts this in IItemHandlerModifiable.
     */
    void setStackInSlot(int slot, ItemStack stack);
}
