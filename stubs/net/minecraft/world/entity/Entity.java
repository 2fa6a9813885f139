// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * m_20318_ ignores the partial tick, where Minecraft interpolates from the previous position, and
 * m_5496_ only records the sound in the level's list.
 */
public abstract class Entity {
    public Level f_19853_;
    private Vec3 position = new Vec3(0, 0, 0);

    protected Entity(Level level) { f_19853_ = level; }
    public Level m_183503_() { return f_19853_; }
    public Vec3 m_20318_(float partialTick) { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_6352_(Component message, UUID sender) {}
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.sounds.add(sound); }

    public double distanceToSqr(double x, double y, double z) {
        double dx = position.f_82479_ - x, dy = position.f_82480_ - y, dz = position.f_82481_ - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
