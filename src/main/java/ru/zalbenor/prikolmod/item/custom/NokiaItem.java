/*
 * Plays the mod's Nokia ringtone sound for the player when the item is used, and reports success
 * with the held stack unchanged.
 */
package ru.zalbenor.prikolmod.item.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import ru.zalbenor.prikolmod.util.ModSoundEvents;

public class NokiaItem extends Item {
    public NokiaItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // The sound plays only when the level's f_46443_ flag is true; the success result below is
        // returned either way.
        if(pLevel.f_46443_) {
            pPlayer.m_5496_(ModSoundEvents.NOKIA_RINGTONE.get(), 1f, 1f);
        }

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, pPlayer.m_21120_(pUsedHand));
    }
}
