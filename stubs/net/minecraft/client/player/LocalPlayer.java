// Stand-in for Minecraft 1.18.2.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level) { super(level); }

    @Override
    public void m_6352_(Component message, UUID sender) {
        Minecraft.m_91087_().chat.add(message.getString());
        System.out.println("[CHAT] " + message.getString());
    }
}
