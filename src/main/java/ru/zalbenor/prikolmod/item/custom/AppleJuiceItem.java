/*
 * Makes an item that is used by drinking: m_7203_ hands use off to ItemUtils.m_150959_, the use
 * lasts DRINK_DURATION ticks with the DRINK animation, and both sound methods return the same
 * sound. m_5922_ calls the parent version on the stack, then records a trigger and a stat for a
 * ServerPlayer, then returns or hands out a new stack of Items.f_41852_.
 */
package ru.zalbenor.prikolmod.item.custom;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class AppleJuiceItem extends Item {
    /**
     * 32 ticks is 1.6 seconds at the game's 20 ticks per second.
     */
    private static final int DRINK_DURATION = 32;

    public AppleJuiceItem(Properties pProperties) {
        super(pProperties);
    }

    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        super.m_5922_(pStack, pLevel, pEntityLiving);
        if (pEntityLiving instanceof ServerPlayer serverplayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverplayer, pStack);
            serverplayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // If the parent call left the stack empty, that stack is replaced in the result by a
        // single new Items.f_41852_ stack.
        if (pStack.m_41619_()) {
            return new ItemStack(Items.f_41852_);
        } else {
            // Otherwise a Player whose abilities flag f_35937_ is false also receives a new
            // Items.f_41852_ stack; when m_36054_ returns false it goes to m_36176_ instead, and
            // the remaining stack is returned.
            if (pEntityLiving instanceof Player && !((Player)pEntityLiving).m_150110_().f_35937_) {
                ItemStack itemstack = new ItemStack(Items.f_41852_);
                Player player = (Player)pEntityLiving;
                if (!player.m_150109_().m_36054_(itemstack)) {
                    player.m_36176_(itemstack, false);
                }
            }

            return pStack;
        }
    }

   
    /**
     * Use lasts DRINK_DURATION ticks.
     */
    public int m_8105_(ItemStack pStack) {
        return DRINK_DURATION;
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    public SoundEvent m_6023_() {
        return SoundEvents.f_11911_;
    }

    public SoundEvent m_6061_() {
        return SoundEvents.f_11911_;
    }

    /**
     * Called to trigger the item's "innate" right click behavior: starts drinking right away.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        return ItemUtils.m_150959_(pLevel, pPlayer, pHand);
    }
}
