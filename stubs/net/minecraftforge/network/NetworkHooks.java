// Stand-in for Forge 40.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int containerCounter;

    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Counts globally; the game counts per player, wrapping at 100.
        int id = ++containerCounter;
        AbstractContainerMenu menu = player.containerMenu = provider.m_7208_(id, player.m_150109_(), player);
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        if (menu != null && client != null) {
            // Opens the client side directly; Forge sends a packet.
            client.containerMenu = menu.remote = menu.getType().create(id, client.m_150109_(), new FriendlyByteBuf().m_130064_(pos));
            Minecraft.m_91087_().setScreen(MenuScreens.create(menu.getType(), menu.remote, client.m_150109_(), provider.m_5446_()));
        }
    }
}
