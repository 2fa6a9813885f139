// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

/**
 * Only the 36 main slots exist, with no armour or offhand slots as in Minecraft.
 */
public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) { f_35978_ = player; }

    /**
     * Fills slots in plain order, without Minecraft's preference for the selected slot or its
     * creative handling.
     */
    public boolean m_36054_(ItemStack stack) {
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack slot = f_35974_.get(i);
                if (pass == 0 && !slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                    int moved = Math.max(0, Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_()));
                    slot.m_41764_(slot.m_41613_() + moved);
                    stack.m_41774_(moved);
                } else if (pass == 1 && slot.m_41619_()) {
                    ItemStack placed = stack.m_41777_();
                    placed.m_41764_(Math.min(stack.m_41613_(), stack.m_41741_()));
                    f_35974_.set(i, placed);
                    stack.m_41774_(placed.m_41613_());
                }
            }
        }
        return stack.m_41613_() < before;
    }
}
