/*
 * Makes an item equippable only in the head slot: canEquip answers true for EquipmentSlot.HEAD and
 * false for every other slot, whatever the stack or entity.
 */
package ru.zalbenor.prikolmod.item.hats;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GucciHat extends Item {
    public GucciHat(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {

        if (armorType.equals(EquipmentSlot.HEAD)){
            return true;
        }else{
            return false;
        }

    }
}
