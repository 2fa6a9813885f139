/*
 * Builds the mod when the loader constructs it: the constructor passes the mod event bus to every
 * registry holder so their deferred entries are created as the registries fill. A nested
 * subscriber, loaded only on the client, binds the packing table menu type to PackingTableScreen
 * during client setup.
 */
package ru.zalbenor.prikolmod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ru.zalbenor.prikolmod.block.ModBlocks;
import ru.zalbenor.prikolmod.block.entity.ModBlockEntities;
import ru.zalbenor.prikolmod.item.ModItems;
import ru.zalbenor.prikolmod.screen.ModMenuTypes;
import ru.zalbenor.prikolmod.screen.PackingTableScreen;
import ru.zalbenor.prikolmod.util.ModSoundEvents;

@Mod("prikolmod")
public class PrikolMod {
    public PrikolMod() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModBlockEntities.register(eventBus);
        ModMenuTypes.register(eventBus);
        ModSoundEvents.register(eventBus);
    }

    @Mod.EventBusSubscriber(modid = "prikolmod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // RegistryObject.get() works only once registration is done, and client setup comes
            // after it, so this binding cannot move into the constructor.
            MenuScreens.m_96206_(ModMenuTypes.PACKING_TABLE_MENU.get(), PackingTableScreen::new);
        }
    }
}
