// Stand-in for Minecraft 1.18.2.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public AbstractContainerScreen<?> screen;
    public final List<String> chat = new ArrayList<>();

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Only stores the screen; the game also initialises it.
     */
    public void setScreen(AbstractContainerScreen<?> screen) {
        this.screen = screen;
        // the GUI-scaled size of a 1280 x 720 window
        screen.f_96543_ = 427;
        screen.f_96544_ = 240;
    }
}
