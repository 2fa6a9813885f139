/*
 * Registers the packing table's menu type. Its client-side factory is PackingTableMenu's buffer
 * constructor, so the server must write the table's position into the open packet for the client
 * to find the table.
 */
package ru.zalbenor.prikolmod.screen;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "prikolmod");

    public static final RegistryObject<MenuType<PackingTableMenu>> PACKING_TABLE_MENU = MENUS.register("packing_table_menu",
            () -> IForgeMenuType.create(PackingTableMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
