/*
 * Holds the mod's single creative tab, labelled prikolModTab, which ModItems passes to its item
 * properties.
 */
package ru.zalbenor.prikolmod.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    public static final CreativeModeTab PRIKOL_TAB = new CreativeModeTab("prikolModTab") {
        @Override
        public ItemStack m_6976_() {
            // This runs only when called, after the items have been registered.
            return new ItemStack(ModItems.PACKED_CHEBUPELI.get());
        }
    };
}
