// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.food;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * The builder discards every setting, so food built here has no nutrition or effects, unlike
 * Minecraft.
 */
public class FoodProperties {
    public static class Builder {
        public Builder m_38760_(int nutrition) { return this; }
        public Builder m_38758_(float saturation) { return this; }
        public Builder m_38766_() { return this; }
        public Builder m_38762_(MobEffectInstance effect, float probability) { return this; }
        public Builder m_38765_() { return this; }
        public FoodProperties m_38767_() { return new FoodProperties(); }
    }
}
