// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.effect;

import net.minecraft.world.effect.MobEffects.MobEffect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {}
