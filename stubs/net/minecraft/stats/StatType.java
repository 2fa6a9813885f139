// Stand-in for Minecraft 1.18.2.
package net.minecraft.stats;

/**
 * Each call returns a new stat here; Minecraft caches one per value.
 */
public class StatType<T> {
    public Stat<T> m_12902_(T value) { return new Stat<>(); }

    public static class Stat<T> {}
}
