// Stand-in for Minecraft 1.18.2.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Keeps insertion order; the game's CompoundTag uses an unordered HashMap.
     */
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    public boolean m_128456_() { return tags.isEmpty(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }
}
