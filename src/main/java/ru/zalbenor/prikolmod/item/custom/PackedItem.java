/*
 * Turns any item into a generic packed item and back. createPackedItem writes the source item's
 * registry name into the shared static tag nbtData under the key prikolmod.packed_item and gives a
 * PACKED_ITEM stack a copy of it. Using a packed stack reads that id back, builds 8 of the named
 * item, spends one packed item unless m_7500_ is true, and puts the 8 into the inventory or drops
 * them at the player. The tooltip shows the stored id.
 */
package ru.zalbenor.prikolmod.item.custom;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

import ru.zalbenor.prikolmod.item.ModItems;

public class PackedItem extends Item {
    public PackedItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Shared by every call to createPackedItem; it is written in place and then copied onto each
     * new stack.
     */
    public static CompoundTag nbtData = new CompoundTag();

    public static ItemStack createPackedItem(Item packedItem) {
        if(packedItem != null) {
            nbtData.m_128359_("prikolmod.packed_item", packedItem.getRegistryName().toString());
        }
        ItemStack output = new ItemStack(ModItems.PACKED_ITEM.get());
        // each stack gets its own tag so later packing does not change earlier stacks
        output.m_41751_(nbtData.m_6426_());
        return output;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack item = pPlayer.m_21120_(pUsedHand);

        // A stack with no tag holds nothing to unpack, so the use fails and the stack is left as
        // it is.
        if(item.m_41783_() != null) {
            String unpackedItemId = item.m_41783_().m_128461_("prikolmod.packed_item");
            // The id is read back as a string and looked up in the item registry; each packed item
            // always yields a fixed 8 of that item.
            ItemStack unpackedItem = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(unpackedItemId)), 8);

            // When the check finds no free slot, the 8 items are spawned as an ItemEntity one
            // block above the player's position instead of going through the inventory.
            if(inventoryIsFull(pPlayer, unpackedItem)) {
                ItemEntity itemEntity = new ItemEntity(pPlayer.m_183503_(), pPlayer.m_20318_(0).f_82479_, pPlayer.m_20318_(0).f_82480_+1, pPlayer.m_20318_(0).f_82481_, unpackedItem);
                if(!pPlayer.m_7500_()) {
                    pPlayer.m_21120_(pUsedHand).m_41774_(1);
                }
                pPlayer.f_19853_.m_7967_(itemEntity);

                return new InteractionResultHolder<>(InteractionResult.SUCCESS, pPlayer.m_21120_(pUsedHand));
            } else {
                if(!pPlayer.m_7500_()) {
                    pPlayer.m_21120_(pUsedHand).m_41774_(1);
                }
                pPlayer.m_150109_().m_36054_(unpackedItem);
                // Whatever the inventory cannot take is dropped at the player.
                pPlayer.m_36176_(unpackedItem, false);

                return new InteractionResultHolder<>(InteractionResult.SUCCESS, pPlayer.m_21120_(pUsedHand));
            }
        }
        return new InteractionResultHolder<>(InteractionResult.FAIL, pPlayer.m_21120_(pUsedHand));
    }

    /**
     * Checks only the first 36 inventory slots; a slot counts as free if it is empty or holds the
     * same item and tag with room for the whole stack.
     */
    public boolean inventoryIsFull(Player player, ItemStack item) {
        for (int i = 0; i < 36; i++) {
            ItemStack stack = player.m_150109_().f_35974_.get(i);

            if(stack.m_41619_()) {
                return false;
            } else if(ItemStack.m_150942_(stack, item) && stack.m_41613_() + item.m_41613_() <= stack.m_41741_()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The translated label is followed by the stored id string exactly as written, in
        // namespace:path form, not by the item's display name.
        if(pStack.m_41782_())
            pTooltipComponents.add(new TextComponent("§7" + new TranslatableComponent("item.prokolmod.packed_item.contains").getString() + pStack.m_41783_().m_128461_("prikolmod.packed_item")));
    }
}
