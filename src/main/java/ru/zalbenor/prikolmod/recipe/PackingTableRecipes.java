/*
 * Picks the result of packing an item with a given packaging. Only plastic packaging produces
 * anything: cooked chebupeli and cooked chebupizza get their own packed items, and every other
 * item becomes a generic packed item.
 */
package ru.zalbenor.prikolmod.recipe;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import ru.zalbenor.prikolmod.item.ModItems;
import ru.zalbenor.prikolmod.item.custom.PackedItem;

public class PackingTableRecipes {

    public static ItemStack resultItem(Item packaging, ItemStack itemForPacking) {

        // The two named foods are checked first, so they never reach the generic packed item
        // below.
        if(packaging.equals(ModItems.PLASTIC_PACKAGING.get())) {
            if(itemForPacking.m_41720_().equals(ModItems.COOKED_CHEBUPELI.get())) {
                return new ItemStack(ModItems.PACKED_CHEBUPELI.get());
            } else if(itemForPacking.m_41720_().equals(ModItems.COOKED_CHEBUPIZZA.get())) {
                return new ItemStack(ModItems.PACKED_CHEBUPIZZA.get());
            }
        }

        if(packaging.equals(ModItems.PLASTIC_PACKAGING.get())) {
            return PackedItem.createPackedItem(itemForPacking.m_41720_());
        }

        // Any packaging other than plastic gives the constant ItemStack.f_41583_.
        return ItemStack.f_41583_;
    }
}
