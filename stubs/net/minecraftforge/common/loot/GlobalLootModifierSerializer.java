// Stand-in for Forge 40.
package net.minecraftforge.common.loot;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class GlobalLootModifierSerializer<T extends LootModifier> extends ForgeRegistryEntry<GlobalLootModifierSerializer<?>> {
    public abstract T read(ResourceLocation location, JsonObject object, LootItemCondition[] conditions);
    public abstract JsonObject write(T instance);

    public JsonObject makeConditions(LootItemCondition[] conditions) {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) {
            // Each condition's JSON comes from json(), a method the game's conditions do not have.
            array.add(condition.json());
        }
        JsonObject json = new JsonObject();
        json.add("conditions", array);
        return json;
    }
}
