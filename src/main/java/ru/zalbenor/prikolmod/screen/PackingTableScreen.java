/*
 * Draws the packing table's container screen: the GUI texture centered in the window and, while
 * the menu reports crafting, a progress strip whose width comes from the menu's scaled progress.
 * The render override wraps the parent render between two extra drawing calls.
 */
package ru.zalbenor.prikolmod.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class PackingTableScreen extends AbstractContainerScreen<PackingTableMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("prikolmod", "textures/gui/packing_table_gui.png");

    public PackingTableScreen(PackingTableMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
        super(pMenu, pPlayerInventory, pTitle);
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE);
        // Centering example: with f_96543_ of 320 and f_97726_ of 176, x is (320 - 176) / 2 = 72;
        // y is worked out the same way from the heights.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        this.m_93228_(pPoseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);

        if(f_97732_.isCrafting()) {
            // The strip is copied from the texture at (176, 0) to 79, 34 inside the panel,
            // getScaledProgress() wide and 17 high.
            m_93228_(pPoseStack, x + 79, y + 34, 176, 0, f_97732_.getScaledProgress(), 17);
        }
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float delta) {
        // Order matters because later drawing covers earlier drawing: m_7333_ goes first, then the
        // parent render, then m_7025_ on top of the result.
        m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, pMouseX, pMouseY, delta);
        m_7025_(pPoseStack, pMouseX, pMouseY);
    }
}
