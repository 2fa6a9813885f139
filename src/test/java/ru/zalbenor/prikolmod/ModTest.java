/*
 * JUnit tests that drive the mod through a launcher loaded once before all tests, which fills the
 * registries, villager trades, loot tables and loot modifiers. The tests then check registration,
 * what the items do when used, trades, dungeon loot, modifier serialisation, and the packing table
 * from placement through menu, screen, crafting, saving and breaking. Levels, players and
 * Minecraft expose plain collections of entities, sounds and chat lines that the assertions read.
 * Minecraft.m_91087_() returns one shared instance, so tests that set its player or read its chat
 * share that state.
 */
package ru.zalbenor.prikolmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ru.zalbenor.prikolmod.block.ModBlocks;
import ru.zalbenor.prikolmod.item.ModCreativeModeTab;
import ru.zalbenor.prikolmod.item.ModItems;
import ru.zalbenor.prikolmod.item.custom.PackedItem;
import ru.zalbenor.prikolmod.screen.*;
import ru.zalbenor.prikolmod.util.ModSoundEvents;

/** The jobs, each run on the mod as the launcher loaded it. */
class ModTest {
    /**
     * This is the only loot table the mod's modifiers may name, as the serializer test requires of
     * each one; OTHER is a chest table that must gain nothing.
     */
    private static final ResourceLocation DUNGEON = new ResourceLocation("minecraft:chests/simple_dungeon");
    private static final ResourceLocation OTHER = new ResourceLocation("minecraft:chests/village/village_butcher");
    private static final BlockPos POS = new BlockPos(0, 0, 0);
    /**
     * Loaded once for all tests; the trade, loot and modifier tests read what it loaded.
     */
    private static Launcher launcher;

    @BeforeAll
    static void load() throws Exception {
        launcher = Launcher.load();
    }

    /** Puts the stack in the player's main hand and uses it. */
    private static InteractionResult use(Player player, ItemStack stack) {
        // Replaces whatever list slot 0 held. The holder that m_7203_ returns is unwrapped so
        // callers compare a plain InteractionResult.
        player.m_150109_().f_35974_.set(0, stack);
        return stack.m_41720_().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND).result();
    }

    private static String describe(ItemStack stack) {
        // For example, four emeralds read "4 emerald" and one packed chebupeli reads "1
        // packed_chebupeli": emeralds get a fixed word, and other items get their registry path.
        return stack.m_41613_() + (stack.m_41720_() == Items.f_42616_ ? " emerald" : " " + stack.m_41720_().getRegistryName().path());
    }

    /**
     * One string joins the block item's key, the item count, and the keys of the block, block
     * entity, menu, sound and loot modifier serializer registries, so any entry added to or
     * dropped from those registries breaks it.
     */
    @Test
    void launcherFillsEveryRegistryAndTheTab() {
        // the 20 items of ModItems and the table's block item
        assertEquals("[prikolmod:packing_table]21[prikolmod:packing_table][prikolmod:packing_table_block_entity][prikolmod:packing_table_menu]"
                + "[prikolmod:nokia_ringtone, prikolmod:music_disc_calm4]"
                + "[prikolmod:chebupeli_in_dungeon, prikolmod:chebupizza_in_dungeon, prikolmod:music_discs_in_dungeon]",
                "[" + ForgeRegistries.ITEMS.getKey(ModBlocks.PACKING_TABLE_ITEM.get()) + "]" + ForgeRegistries.ITEMS.getKeys().size()
                        + ForgeRegistries.BLOCKS.getKeys() + ForgeRegistries.BLOCK_ENTITIES.getKeys() + ForgeRegistries.CONTAINERS.getKeys()
                        + ForgeRegistries.SOUND_EVENTS.getKeys() + ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getKeys());
        // Holds only once client setup has run PrikolMod.ClientModEvents, which binds the menu
        // type to its screen.
        assertTrue(MenuScreens.SCREENS.containsKey(ModMenuTypes.PACKING_TABLE_MENU.get()));
        assertSame(ModItems.PACKED_CHEBUPELI.get(), ModCreativeModeTab.PRIKOL_TAB.m_6976_().m_41720_());
    }

    /**
     * Using one of two packed chebupeli leaves 1 in hand and puts 8 raw chebupeli in list slot 1,
     * beside the packed stack still in slot 0; the tooltip then names the stored item's key.
     */
    @Test
    void packedItemUnpacksEightIntoTheInventoryAndShowsWhatItHolds() {
        ServerPlayer player = new ServerPlayer(new Level(false));
        ItemStack packed = PackedItem.createPackedItem(ModItems.RAW_CHEBUPELI.get());
        packed.m_41764_(2);
        assertEquals(InteractionResult.SUCCESS, use(player, packed));
        ItemStack unpacked = player.m_150109_().f_35974_.get(1);
        assertEquals("1 8", packed.m_41613_() + " " + unpacked.m_41613_());
        assertSame(ModItems.RAW_CHEBUPELI.get(), unpacked.m_41720_());
        List<Component> tooltip = new ArrayList<>();
        // Level and flag are null, so the tooltip must need neither.
        packed.m_41720_().m_7373_(packed, null, tooltip, null);
        assertEquals("§7Contains: prikolmod:raw_chebupeli", tooltip.get(0).getString());
    }

    @Test
    void packedItemDropsAboveAFullPlayerKeepsInCreativeAndFailsUntagged() {
        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(1, 2, 3);
        Collections.fill(player.m_150109_().f_35974_, new ItemStack(ModItems.PLASTIC.get(), 64));
        ItemStack packed = PackedItem.createPackedItem(ModItems.RAW_CHEBUPELI.get());
        // Every slot is full of plastic and slot 0 holds the packed item, so the 8 chebupeli are
        // dropped. With the player at y 2, the drop appears at y 3.0, and the single packed item
        // is used up to 0.
        use(player, packed);
        ItemEntity dropped = (ItemEntity) level.entities.get(0);
        assertEquals("0 3.0 8", packed.m_41613_() + " " + dropped.m_20318_(0).f_82480_ + " " + dropped.getItem().m_41613_());
        // juice with room for 6 is passed over; of 8 hats, what no slot takes is dropped
        player.m_150109_().f_35974_.set(5, new ItemStack(ModItems.APPLE_JUICE.get(), 10));
        use(player, PackedItem.createPackedItem(ModItems.APPLE_JUICE.get()));
        player.m_150109_().f_35974_.set(6, ItemStack.f_41583_);
        use(player, PackedItem.createPackedItem(ModItems.OBEY_HAT.get()));
        // Entities are in drop order: 8 chebupeli from the first use, all 8 juice, then the 6 hats
        // no slot took.
        assertEquals(List.of(8, 8, 6), level.entities.stream().map(entity -> ((ItemEntity) entity).getItem().m_41613_()).toList());
        // The only change before this use is f_35937_, and the packed stack then stays at 1
        // instead of being used up.
        player.m_150110_().f_35937_ = true;
        use(player, packed = PackedItem.createPackedItem(ModItems.RAW_CHEBUPELI.get()));
        assertEquals(1, packed.m_41613_());
        assertEquals(InteractionResult.FAIL, use(player, new ItemStack(ModItems.PACKED_ITEM.get())));
        // The creative use still dropped its 8 chebupeli, making 4 entities; the failed use added
        // none.
        assertEquals(4, level.entities.size());
    }

    @Test
    void appleJuiceIsDrunkAndFinishingEatsIt() {
        ServerPlayer player = new ServerPlayer(new Level(false));
        ItemStack juice = new ItemStack(ModItems.APPLE_JUICE.get(), 2);
        Item item = juice.m_41720_();
        use(player, juice);
        // Using juice only starts drinking: the player must hold this very stack with 32 ticks
        // left, and any other state yields 0.
        assertEquals(32, player.useItem == juice ? player.useItemRemaining : 0);
        // Finishing hands back the same stack one juice lighter, going from 2 to 1.
        assertSame(juice, item.m_5922_(juice, player.f_19853_, player));
        assertEquals(1, juice.m_41613_());
    }

    @Test
    void nokiaRingsOnlyOnTheClientAndTestItemGreets() {
        Level client = new Level(true);
        LocalPlayer local = new LocalPlayer(client);
        Minecraft.m_91087_().f_91074_ = local;
        ItemStack nokia = new ItemStack(ModItems.NOKIA.get());
        use(local, nokia);
        // Only the client level records the ringtone, and only once, though the same phone is used
        // twice; neither use consumes it.
        use(new ServerPlayer(new Level(false)), nokia);
        assertEquals(List.of(ModSoundEvents.NOKIA_RINGTONE.get()), client.sounds);
        assertEquals(1, nokia.m_41613_());
        use(local, new ItemStack(ModItems.TEST_ITEM.get()));
        // This reads the newest entry of the chat list that LocalPlayer.m_6352_ appends to.
        assertEquals("Hello World!", Minecraft.m_91087_().chat.get(Minecraft.m_91087_().chat.size() - 1));
    }

    @Test
    void hatsFitOnlyTheHeadAndTheDiscPlaysCalm4() {
        for (Item hat : List.of(ModItems.GUCCI_HAT.get(), ModItems.OBEY_HAT.get())) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                // Every equipment slot is tried, so each hat must accept HEAD and refuse the rest,
                // hands included.
                assertEquals(slot == EquipmentSlot.HEAD, hat.canEquip(new ItemStack(hat), slot, null));
            }
        }
        // The cast fails with ClassCastException if the disc item is not a RecordItem.
        assertSame(ModSoundEvents.MUSIC_DISC_CALM4.get(), ((RecordItem) ModItems.MUSIC_DISC_CALM4.get()).getSound());
    }

    @Test
    void butcherAndFarmerNovicesGainOffers() {
        List<String> offers = new ArrayList<>();
        // Every profession at levels 1 to 5 is collected in order, so the five expected lines must
        // be the whole list: no other profession or level may offer anything.
        for (VillagerProfession profession : VillagerProfession.ALL) {
            for (int level = 1; level <= 5; level++) {
                for (VillagerTrades.ItemListing listing : launcher.trades.get(profession).get(level)) {
                    // With a null entity and an unseeded Random, the fixed expected values require
                    // each listing to ignore both.
                    MerchantOffer offer = listing.getOffer(null, new Random());
                    // For example, "farmer 1: 2 emerald -> 1 apple_juice 8/8/0.02" reads maxUses
                    // 8, xp 8 and price multiplier 0.02.
                    offers.add(profession.name() + " " + level + ": " + describe(offer.costA()) + " -> " + describe(offer.result())
                            + " " + offer.maxUses() + "/" + offer.xp() + "/" + offer.priceMultiplier());
                }
            }
        }
        assertEquals(List.of("butcher 1: 4 emerald -> 1 packed_chebupeli 16/8/0.02", "butcher 1: 1 packed_chebupeli -> 3 emerald 16/8/0.02",
                "butcher 1: 4 emerald -> 1 packed_chebupizza 16/8/0.02", "butcher 1: 1 packed_chebupizza -> 3 emerald 16/8/0.02",
                "farmer 1: 2 emerald -> 1 apple_juice 8/8/0.02"), offers);
    }

    @Test
    void onlyTheDungeonChestGainsTheAdditionsByChance() {
        Random random = new Random(7);
        List<ItemStack> loot = new ArrayList<>();
        // Seed 7 makes the 4000 rolls repeatable. The counts are of stacks, and each must fall
        // within 120 either side of its expected total.
        for (int i = 0; i < 4000; i++) {
            // Each roll starts from an empty list, so everything counted was added by the
            // modifiers.
            loot.addAll(launcher.loot(DUNGEON, new ArrayList<>(), random));
        }
        assertEquals(2400, loot.stream().filter(s -> s.m_41720_() == ModItems.PACKED_CHEBUPELI.get()).count(), 120);
        assertEquals(2400, loot.stream().filter(s -> s.m_41720_() == ModItems.PACKED_CHEBUPIZZA.get()).count(), 120);
        assertEquals(3140, loot.stream().filter(s -> s.m_41720_() == ModItems.MUSIC_DISC_CALM4.get()).count(), 120);
        assertTrue(launcher.loot(OTHER, new ArrayList<>(), random).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    void eachSerializerReadsBackWhatItWrites() {
        // Each modifier as loaded must give equal JSON after write, read and write again, and must
        // name the dungeon table.
        launcher.lootModifiers.forEach((id, loaded) -> {
            var serializer = (GlobalLootModifierSerializer<LootModifier>) ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(id);
            JsonObject written = serializer.write(loaded);
            assertEquals(written, serializer.write(serializer.read(id, written, Launcher.conditions(written))));
            assertTrue(written.toString().contains("\"loot_table_id\":\"minecraft:chests/simple_dungeon\""));
        });
    }

    // the packing table

    /** Places a table and returns its slots. */
    private static IItemHandler place(Level level, BlockPos pos) {
        level.m_46597_(pos, ModBlocks.PACKING_TABLE.get().m_49966_());
        // A one-element array carries the handler out of the lambda, which cannot assign a local;
        // it stays null if no handler is offered.
        IItemHandler[] slots = new IItemHandler[1];
        level.m_7702_(pos).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(handler -> slots[0] = handler);
        return slots[0];
    }

    /**
     * Tape slot 0 gets one of the given item, slot 1 gets three plastic packaging, and slot 2 gets
     * count of the ingredient; output slot 3 stays empty.
     */
    private static IItemHandler fill(Level level, int x, Item tape, Item ingredient, int count) {
        IItemHandler slots = place(level, new BlockPos(x, 0, 0));
        slots.setStackInSlot(0, new ItemStack(tape));
        slots.setStackInSlot(1, new ItemStack(ModItems.PLASTIC_PACKAGING.get(), 3));
        slots.setStackInSlot(2, new ItemStack(ingredient, count));
        return slots;
    }

    private static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tickBlockEntities();
        }
    }

    @Test
    void rightClickOpensMenuAndScreenThatDrawsSyncedProgress() {
        Level server = new Level(false);
        Level client = new Level(true);
        // Both levels get a table at POS, so the client menu can find the block entity at the
        // position the server writes.
        place(server, POS);
        place(client, POS);
        ServerPlayer player = new ServerPlayer(server);
        LocalPlayer local = new LocalPlayer(client);
        Minecraft.m_91087_().f_91074_ = local;
        // Used on the client, the block opens nothing; only the server-side use below sets the
        // menus and the shared screen.
        ModBlocks.PACKING_TABLE.get().m_6227_(null, client, POS, local, InteractionHand.MAIN_HAND, null);
        assertNull(local.containerMenu);
        ModBlocks.PACKING_TABLE.get().m_6227_(null, server, POS, player, InteractionHand.MAIN_HAND, null);
        PackingTableMenu menu = (PackingTableMenu) player.containerMenu;
        PackingTableScreen screen = (PackingTableScreen) Minecraft.m_91087_().screen;
        assertInstanceOf(PackingTableMenu.class, local.containerMenu);

        // shift-clicks from the player's slots (4 on) fill the table's inputs
        List<ItemStack> inventory = player.m_150109_().f_35974_;
        inventory.set(9, new ItemStack(ModItems.PACKING_TAPE.get()));
        inventory.set(10, new ItemStack(ModItems.PLASTIC_PACKAGING.get()));
        inventory.set(11, new ItemStack(ModItems.COOKED_CHEBUPELI.get(), 16));
        // Menu indices 4-6 are inventory 9-11, the first storage row, so these shift-clicks send
        // tape, packaging and chebupeli toward the table's inputs 0-2.
        for (int index = 4; index < 7; index++) {
            menu.m_7648_(player, index);
        }
        assertEquals(16, menu.f_38839_.get(2).m_7993_().m_41613_());
        assertTrue(inventory.get(11).m_41619_());

        tick(server, 36);
        // The position 125,37 equals (427 - 176) / 2 and (240 - 166) / 2, from the size
        // Minecraft.setScreen gives and the 176x166 panel. This first render draws only the panel.
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        assertEquals(List.of("prikolmod:textures/gui/packing_table_gui.png 125,37 0,0 176x166"), screen.drawn);
        // The arrow appears only after this call. drawn is never cleared, so the second render's
        // panel is entry 1 and its arrow is entry 2, 12 wide, which is half of getScaledProgress's
        // 24.
        menu.m_38946_();
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        assertEquals("prikolmod:textures/gui/packing_table_gui.png 204,71 176,0 12x17", screen.drawn.get(2));

        assertTrue(menu.m_6875_(player));
        // Twenty blocks away along x, the menu is no longer valid.
        player.setPos(20, 0, 0);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void packsAfter73TicksOnlyWithTapeAndEightItems() {
        Level level = new Level(false);
        IItemHandler cooked = fill(level, 0, ModItems.PACKING_TAPE.get(), ModItems.COOKED_CHEBUPELI.get(), 17);
        IItemHandler other = fill(level, 1, ModItems.PACKING_TAPE.get(), ModItems.RAW_CHEBUPIZZA.get(), 16);
        IItemHandler noTape = fill(level, 2, ModItems.PLASTIC.get(), ModItems.COOKED_CHEBUPELI.get(), 8);
        IItemHandler seven = fill(level, 3, ModItems.PACKING_TAPE.get(), ModItems.COOKED_CHEBUPELI.get(), 7);
        // At 72 ticks there is no output yet; the 73rd tick makes the first one.
        tick(level, 72);
        assertTrue(cooked.getStackInSlot(3).m_41619_());
        tick(level, 1);
        assertSame(ModItems.PACKED_CHEBUPELI.get(), cooked.getStackInSlot(3).m_41720_());
        // one packed, one packaging and 8 of 17 used, one point of tape damage
        assertEquals("1 2 9 1", cooked.getStackInSlot(3).m_41613_() + " " + cooked.getStackInSlot(1).m_41613_() + " "
                + cooked.getStackInSlot(2).m_41613_() + " " + cooked.getStackInSlot(0).m_41773_());
        // Raw chebupizza packs as well, with its key stored under prikolmod.packed_item in the
        // output's tag.
        assertEquals("prikolmod:raw_chebupizza", other.getStackInSlot(3).m_41783_().m_128461_("prikolmod.packed_item"));
        // During these 100 ticks, the table taped with plastic and the one with 7 ingredients make
        // nothing, while cooked and other each craft a second time and reach 2 outputs.
        tick(level, 100);
        assertTrue(noTape.getStackInSlot(3).m_41619_() && seven.getStackInSlot(3).m_41619_());
        // a second craft stacks on the same packed item; another item, or cardboard, packs nothing
        other.setStackInSlot(2, new ItemStack(ModItems.RAW_CHEBUPELI.get(), 8));
        noTape.setStackInSlot(0, new ItemStack(ModItems.PACKING_TAPE.get()));
        noTape.setStackInSlot(1, new ItemStack(ModItems.CARDBOARD_PACKAGING.get()));
        tick(level, 100);
        // Cooked stays at 2 with only 1 chebupeli left. Other keeps its new 8 raw chebupeli while
        // its output holds packed chebupizza, and the cardboard table keeps all 8.
        assertEquals("2 2 8 8", cooked.getStackInSlot(3).m_41613_() + " " + other.getStackInSlot(3).m_41613_() + " " + other.getStackInSlot(2).m_41613_()
                + " " + noTape.getStackInSlot(2).m_41613_());
    }

    @Test
    void breakingDropsTheSlotsAndSavingKeepsThem() {
        Level level = new Level(false);
        place(level, POS).setStackInSlot(0, new ItemStack(ModItems.PACKING_TAPE.get()));
        // setting the same block again keeps the table and its slots
        place(level, POS).setStackInSlot(2, new ItemStack(ModItems.RAW_CHEBUPELI.get(), 5));

        Level other = new Level(false);
        IItemHandler loaded = place(other, POS);
        // loaded was taken before this load and still sees the saved tape and 5 chebupeli, so
        // loading fills the existing handler rather than replacing it.
        other.m_7702_(POS).m_142466_(level.m_7702_(POS).m_187482_());
        assertSame(ModItems.PACKING_TAPE.get(), loaded.getStackInSlot(0).m_41720_());
        assertEquals(5, loaded.getStackInSlot(2).m_41613_());

        // The capability is fetched before the block is removed. Air in its place invalidates it
        // and drops both stacks as item entities in slot order.
        LazyOptional<IItemHandler> capability = level.m_7702_(POS).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        level.m_46597_(POS, Blocks.AIR.m_49966_());
        assertFalse(capability.isPresent());
        assertEquals(List.of(ModItems.PACKING_TAPE.get(), ModItems.RAW_CHEBUPELI.get()),
                level.entities.stream().map(entity -> ((ItemEntity) entity).getItem().m_41720_()).toList());
    }
}
