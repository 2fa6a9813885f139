/*
 * Sends the text "Hello World!" as a chat message to the local player whenever the item is used,
 * and reports success with the held stack unchanged.
 */
package ru.zalbenor.prikolmod.item.custom;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TestItem extends Item {
    public TestItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Minecraft.m_91087_() belongs to the client, and this branch runs only when the level's
        // f_46443_ flag is true; success is returned either way.
        if(pLevel.f_46443_) {
            Minecraft.m_91087_().f_91074_.m_6352_(new TextComponent("Hello World!"), Util.f_137441_);
        }

        return new InteractionResultHolder<>(InteractionResult.SUCCESS, pPlayer.m_21120_(pUsedHand));
    }
}
