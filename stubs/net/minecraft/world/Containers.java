// Stand-in for Minecraft 1.18.2.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

/**
 * Each stack drops whole at the block centre with no motion, where Minecraft splits it and
 * scatters the pieces.
 */
public class Containers {
    public static void m_19002_(Level level, BlockPos pos, SimpleContainer container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            if (!container.m_8020_(i).m_41619_()) {
                level.m_7967_(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, container.m_8020_(i)));
            }
        }
    }
}
