// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * startUsingItem runs even for an empty stack or during use; Minecraft ignores both.
 */
public abstract class LivingEntity extends Entity {
    public ItemStack useItem = ItemStack.f_41583_;
    public int useItemRemaining;

    protected LivingEntity(Level level) { super(level); }
    public abstract ItemStack m_21120_(InteractionHand hand);

    public void startUsingItem(InteractionHand hand) {
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }
}
