// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Damage is a plain field here, while Minecraft keeps it in the stack's tag.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public int m_41741_() { return m_41720_().getMaxStackSize(); }
    public int m_41773_() { return damage; }
    public int m_41776_() { return m_41720_().getMaxDamage(); }
    public CompoundTag m_41783_() { return tag; }
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag);
    }

    /**
     * The full amount is always added here, where Minecraft first lets Unbreaking cancel points
     * and skips stacks marked Unbreakable.
     */
    public boolean m_41629_(int amount, Random random, ServerPlayer player) {
        if (m_41776_() <= 0) {
            return false;
        }
        damage += amount;
        return damage >= m_41776_();
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    /**
     * Count and Damage are written as text here; Minecraft writes the count as a byte.
     */
    public CompoundTag save(CompoundTag out) {
        out.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        out.m_128359_("Count", Integer.toString(count));
        out.m_128359_("Damage", Integer.toString(damage));
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    public static ItemStack of(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, Integer.parseInt(in.m_128461_("Count")));
        stack.damage = Integer.parseInt(in.m_128461_("Damage"));
        stack.tag = in.m_128469_("tag").m_128456_() ? null : in.m_128469_("tag").m_6426_();
        return stack;
    }
}
