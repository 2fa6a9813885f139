// Stand-in for Minecraft 1.18.2 and Forge.
package net.minecraft.world.level.storage.loot;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public record LootContext(Random m_78933_, ResourceLocation getQueriedLootTableId) {}
