// Stand-in for Minecraft 1.18.2.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.GameRenderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static ResourceLocation texture;

    /**
     * Ignored here; the game keeps the shader and colour.
     */
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    public static void m_157429_(float red, float green, float blue, float alpha) {}
    public static void m_157456_(int unit, ResourceLocation location) { texture = location; }
}
