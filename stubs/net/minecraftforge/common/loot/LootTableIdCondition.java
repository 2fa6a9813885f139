// Stand-in for Forge 40.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public record LootTableIdCondition(ResourceLocation targetLootTableId) implements LootItemCondition {
    public static final String ID = "forge:loot_table_id";

    public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }

    public JsonObject json() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", ID);
        json.addProperty("loot_table_id", targetLootTableId.toString());
        return json;
    }
}
