// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Item slots are not synced; m_38946_ copies only data values straight into the remote menu, where
 * Minecraft sends changes to the client.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public AbstractContainerMenu remote; // the client's copy, set when it opens

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected void m_38884_(ContainerData data) { dataSlots.add(data); }
    public abstract boolean m_6875_(Player player);
    public ItemStack m_7648_(Player player, int index) { return f_38839_.get(index).m_7993_(); }

    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.level().m_8055_(access.pos()).m_60734_() == block
                && player.distanceToSqr(access.pos().x() + 0.5, access.pos().y() + 0.5, access.pos().z() + 0.5) <= 64.0;
    }

    /**
     * One pass fills matching and empty slots in order, where Minecraft first merges into matching
     * stacks and only then uses empty ones.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            ItemStack there = slot.m_7993_();
            if (there.m_41619_() ? slot.m_5857_(stack) : ItemStack.m_150942_(there, stack)) {
                int count = Math.min(stack.m_41613_(), stack.m_41741_() - there.m_41613_());
                ItemStack placed = stack.m_41777_();
                placed.m_41764_(there.m_41613_() + count);
                slot.m_5852_(placed);
                stack.m_41774_(count);
                moved |= count > 0;
            }
        }
        return moved;
    }

    public void m_38946_() {
        for (int d = 0; remote != null && d < dataSlots.size(); d++) {
            for (int i = 0; i < dataSlots.get(d).m_6499_(); i++) {
                remote.dataSlots.get(d).m_8050_(i, dataSlots.get(d).m_6413_(i));
            }
        }
    }
}
