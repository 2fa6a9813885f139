/*
 * Registers two sound events under the mod id. Each goes through a helper whose supplier builds a
 * SoundEvent located at the mod id and the same name used as its registry key, and register
 * attaches the whole set to the mod bus.
 */
package ru.zalbenor.prikolmod.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSoundEvents {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "prikolmod");

    public static final RegistryObject<SoundEvent> NOKIA_RINGTONE = registerSoundEvent("nokia_ringtone");

    public static final RegistryObject<SoundEvent> MUSIC_DISC_CALM4 = registerSoundEvent("music_disc_calm4");

    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        // For example, nokia_ringtone becomes both the registry key and the location
        // prikolmod:nokia_ringtone.
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("prikolmod", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
