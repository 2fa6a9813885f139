// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.entity.npc;

import java.util.List;

/**
 * Only three professions exist here; Minecraft registers more.
 */
public record VillagerProfession(String name) {
    public static final VillagerProfession f_35587_ = new VillagerProfession("butcher");
    public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");
    public static final VillagerProfession LIBRARIAN = new VillagerProfession("librarian");
    public static final List<VillagerProfession> ALL = List.of(f_35587_, f_35590_, LIBRARIAN);
}
