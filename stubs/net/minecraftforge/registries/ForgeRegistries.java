// Stand-in for Forge 40.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;

public class ForgeRegistries {
    /**
     * Each registry starts empty, without the game's own entries.
     */
    public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.create(Block.class);
    public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create(Item.class);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = IForgeRegistry.create(BlockEntityType.class);
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = IForgeRegistry.create(MenuType.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = IForgeRegistry.create(SoundEvent.class);
    public static final IForgeRegistry<GlobalLootModifierSerializer<?>> LOOT_MODIFIER_SERIALIZERS = IForgeRegistry.create(GlobalLootModifierSerializer.class);
}
