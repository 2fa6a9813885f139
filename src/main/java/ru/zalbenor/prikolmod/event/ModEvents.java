/*
 * Adds level-1 trades to two villager professions when Forge builds their trade tables. The
 * f_35587_ profession gets four listings: a buy offer and a sell offer for packed chebupeli and
 * for packed chebupizza. The f_35590_ profession gets one offer that sells apple juice. The
 * handler is on Forge's default event bus, so it runs for each profession's event and filters on
 * event.getType().
 */
package ru.zalbenor.prikolmod.event;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.zalbenor.prikolmod.item.ModItems;

@Mod.EventBusSubscriber(modid = "prikolmod")
public class ModEvents {

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event ) {
        if(event.getType() == VillagerProfession.f_35587_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack peli = new ItemStack(ModItems.PACKED_CHEBUPELI.get());
            ItemStack pizza = new ItemStack(ModItems.PACKED_CHEBUPIZZA.get());

            // This is the key into the trade map, which groups listings by the villager level
            // needed to unlock them.
            int villagerLevel = 1;

            // Each listing is a factory that runs when an offer is generated. The MerchantOffer
            // arguments are cost, result, max uses, experience and price multiplier.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 4),
                    peli,
                    16, 8, 0.02f));

            // This reverses the offer above: the villager takes the packed item and pays 3
            // f_42616_, one less than the 4 it charges.
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    peli,
                    new ItemStack(Items.f_42616_, 3),
                    16, 8, 0.02f));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 4),
                    pizza,
                    16, 8, 0.02f));

            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    pizza,
                    new ItemStack(Items.f_42616_, 3),
                    16, 8, 0.02f));
        }
        if(event.getType() == VillagerProfession.f_35590_) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack juice = new ItemStack(ModItems.APPLE_JUICE.get());

            int villagerLevel = 1;
            trades.get(villagerLevel).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42616_, 2),
                    juice,
                    8, 8, 0.02f));
        }
    }
}
