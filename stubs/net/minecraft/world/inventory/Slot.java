// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

/**
 * m_6654_ does nothing here; Minecraft passes the change on to the container.
 */
public class Slot {
    private final Inventory container;
    protected final int slot;

    public Slot(Inventory container, int slot, int x, int y) { this.container = container; this.slot = slot; }

    public ItemStack m_7993_() { return container.f_35974_.get(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_6654_() {}
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
    public boolean m_5857_(ItemStack stack) { return true; }

    public void m_5852_(ItemStack stack) { container.f_35974_.set(slot, stack); m_6654_(); }
}
