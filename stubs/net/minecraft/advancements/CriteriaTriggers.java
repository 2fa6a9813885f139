// Stand-in for Minecraft 1.18.2: advancements are not tracked.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();

    public static class ConsumeItemTrigger {
        public void m_23682_(ServerPlayer player, ItemStack stack) {}
    }
}
