// Stand-in for Forge 40.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    void registerAll(@SuppressWarnings("unchecked") V... values);
    V getValue(ResourceLocation key);
    ResourceLocation getKey(V value);
    Set<ResourceLocation> getKeys();
    Class<?> getRegistrySuperType();

    static <V> IForgeRegistry<V> create(Class<?> superType) {
        Map<ResourceLocation, V> entries = new LinkedHashMap<>();
        return new IForgeRegistry<>() {
            @SafeVarargs
            public final void registerAll(V... values) {
                for (V value : values) {
                    entries.put(((ForgeRegistryEntry<?>) value).getRegistryName(), value);
                }
            }

            // Unknown keys give null, where Forge's defaulted registries such as blocks and items
            // give air.
            public V getValue(ResourceLocation key) { return entries.get(key); }
            public ResourceLocation getKey(V value) { return entries.containsValue(value) ? ((ForgeRegistryEntry<?>) value).getRegistryName() : null; }
            public Set<ResourceLocation> getKeys() { return entries.keySet(); }
            public Class<?> getRegistrySuperType() { return superType; }
        };
    }
}
