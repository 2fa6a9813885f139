/*
 * Registers the serializers for the three dungeon loot modifiers in Forge's global loot modifier
 * serializer registry, each under a fixed id in the prikolmod namespace. The class annotation puts
 * the static handler on the mod event bus, which is where the registry event for that serializer
 * type is posted.
 */
package ru.zalbenor.prikolmod.event;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ru.zalbenor.prikolmod.event.loot.ChebupeliInDungeonAdditionModifier;
import ru.zalbenor.prikolmod.event.loot.ChebupizzaInDungeonAdditionModifier;
import ru.zalbenor.prikolmod.event.loot.MusicDiscsInDungeonAdditionModifier;

@Mod.EventBusSubscriber(modid = "prikolmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerModifierSerializers(@Nonnull final RegistryEvent.Register<GlobalLootModifierSerializer<?>> event) {
        // These ids are the names that modifier data uses to pick a serializer, so renaming one
        // breaks any data that refers to it.
        event.getRegistry().registerAll( new ChebupeliInDungeonAdditionModifier.Serializer().setRegistryName(new ResourceLocation("prikolmod", "chebupeli_in_dungeon")),
                new ChebupizzaInDungeonAdditionModifier.Serializer().setRegistryName(new ResourceLocation("prikolmod", "chebupizza_in_dungeon")),
                new MusicDiscsInDungeonAdditionModifier.Serializer().setRegistryName(new ResourceLocation("prikolmod", "music_discs_in_dungeon")));
    }

}
