// Stand-in for Minecraft 1.18.2: a screen over a menu; each blit is kept as "texture x,y u,v wxh".
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final List<String> drawn = new ArrayList<>();
    public int f_96543_;
    public int f_96544_;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected final T f_97732_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) { f_97732_ = menu; }
    protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);
    /**
     * Draws only the background; the game also draws slots and labels.
     */
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) { m_7286_(pose, partialTick, mouseX, mouseY); }
    /**
     * Draws nothing here, unlike the game's dimmed backdrop.
     */
    public void m_7333_(PoseStack pose) {}
    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {}

    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {
        drawn.add(RenderSystem.texture + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
    }
}
