/*
 * Declares the mod's items through a single DeferredRegister for the item registry in the
 * prikolmod namespace. Each static field holds a RegistryObject whose supplier builds the item
 * only when Forge fires item registration, which is why the suppliers can refer to the creative
 * tab and to sound events. Other code, such as the trade and creative tab classes, reaches the
 * items through these fields with get(). Nothing is registered until register() attaches ITEMS to
 * the mod event bus.
 */
package ru.zalbenor.prikolmod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.zalbenor.prikolmod.item.custom.AppleJuiceItem;
import ru.zalbenor.prikolmod.item.custom.NokiaItem;
import ru.zalbenor.prikolmod.item.custom.PackedItem;
import ru.zalbenor.prikolmod.item.custom.TestItem;
import ru.zalbenor.prikolmod.item.hats.GucciHat;
import ru.zalbenor.prikolmod.item.hats.ObeyHat;
import ru.zalbenor.prikolmod.util.ModSoundEvents;

public class ModItems {
    /**
     * Every entry below is queued on this register; its id becomes prikolmod:<name>, and each name
     * must be unique within it.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "prikolmod");

    /**
     * This entry is built without PRIKOL_TAB; PACKING_TAPE and PACKED_ITEM also leave it out.
     */
    public static final RegistryObject<Item> TEST_ITEM = ITEMS.register("test_item",
            () -> new TestItem(new Item.Properties()));

    /**
     * The raw and cooked variants share one FoodProperties pattern: raw passes 3 and 0.3f, while
     * cooked passes 8 and 0.8f plus an extra m_38766_() call, and each ends with m_38767_().
     */
    public static final RegistryObject<Item> RAW_CHEBUPELI = ITEMS.register("raw_chebupeli",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41489_(new FoodProperties.Builder()
                    .m_38760_(3).m_38758_(0.3f).m_38767_())));

    public static final RegistryObject<Item> COOKED_CHEBUPELI = ITEMS.register("cooked_chebupeli",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41489_(new FoodProperties.Builder()
                .m_38760_(8).m_38758_(0.8f).m_38766_().m_38767_())));

    /**
     * Adds two MobEffectInstance entries, each passed with 1.0f. The first lasts 100 ticks at
     * amplifier 1 and the second 2400 ticks at amplifier 0, which is 5 and 120 seconds at 20 ticks
     * per second.
     */
    public static final RegistryObject<Item> GOLDEN_CHEBUPELI = ITEMS.register("golden_chebupeli",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41497_(Rarity.RARE)
                    .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2f).m_38766_()
                    .m_38762_(new MobEffectInstance(MobEffects.f_19605_, 100, 1), 1.0f).m_38762_(new MobEffectInstance(MobEffects.f_19617_, 2400, 0), 1.0f)
                    .m_38765_().m_38767_())));

    /**
     * The packed items have no food properties; ModEvents trades them, and ModCreativeModeTab
     * returns this one from m_6976_.
     */
    public static final RegistryObject<Item> PACKED_CHEBUPELI = ITEMS.register("packed_chebupeli",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB)));

    public static final RegistryObject<Item> RAW_CHEBUPIZZA = ITEMS.register("raw_chebupizza",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41489_(new FoodProperties.Builder()
                    .m_38760_(3).m_38758_(0.3f).m_38767_())));

    public static final RegistryObject<Item> COOKED_CHEBUPIZZA = ITEMS.register("cooked_chebupizza",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41489_(new FoodProperties.Builder()
                    .m_38760_(8).m_38758_(0.8f).m_38766_().m_38767_())));

    public static final RegistryObject<Item> PACKED_CHEBUPIZZA = ITEMS.register("packed_chebupizza",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB)));

    /**
     * Uses the custom AppleJuiceItem class; m_41487_ receives 16 here, while the hats, the record
     * and NOKIA pass 1.
     */
    public static final RegistryObject<Item> APPLE_JUICE = ITEMS.register("apple_juice",
            () -> new AppleJuiceItem(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41487_(16).m_41489_(new FoodProperties.Builder()
                    .m_38760_(6).m_38758_(0.1f).m_38767_())));

    public static final RegistryObject<Item> PLASTIC = ITEMS.register("plastic",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB)));

    public static final RegistryObject<Item> PLASTIC_PACKAGING = ITEMS.register("plastic_packaging",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB)));

    public static final RegistryObject<Item> CARDBOARD_SHEET = ITEMS.register("cardboard_sheet",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB)));

    public static final RegistryObject<Item> CARDBOARD_PACKAGING = ITEMS.register("cardboard_packaging",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB)));

    /**
     * This is the only entry given m_41503_, with a value of 128.
     */
    public static final RegistryObject<Item> PACKING_TAPE = ITEMS.register("packing_tape",
            () -> new Item(new Item.Properties().m_41503_(128)));

    public static final RegistryObject<Item> PACKED_ITEM = ITEMS.register("packed_item",
            () -> new PackedItem(new Item.Properties()));

    public static final RegistryObject<Item> FLEX_ITEM = ITEMS.register("flex_item",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41486_().m_41497_(Rarity.EPIC)));

    public static final RegistryObject<Item> GUCCI_HAT = ITEMS.register("gucci_hat",
            () -> new GucciHat(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41486_().m_41487_(1).m_41497_(Rarity.EPIC)));

    public static final RegistryObject<Item> OBEY_HAT = ITEMS.register("obey_hat",
            () -> new ObeyHat(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41487_(1)));
    /**
     * Wrapping the sound in a supplier means ModSoundEvents.MUSIC_DISC_CALM4.get() is not called
     * when the item is constructed, only when the record item asks for it.
     */
    public static final RegistryObject<Item> MUSIC_DISC_CALM4 = ITEMS.register("music_disc_calm4",
            () -> new RecordItem(1, () -> ModSoundEvents.MUSIC_DISC_CALM4.get(),
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41487_(1).m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> NOKIA = ITEMS.register("nokia",
            () -> new NokiaItem(new Item.Properties().m_41491_(ModCreativeModeTab.PRIKOL_TAB).m_41487_(1).m_41486_()));

    /**
     * This must be called with the mod event bus during mod setup; without it none of the
     * RegistryObject fields resolve, and get() on them fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
