/*
 * A global loot modifier that may append one stack of a configured item to generated loot. Its
 * Serializer builds instances from JSON, using the item id under "addition" and the conditions
 * Forge has already parsed, and writes them back in the same shape.
 */
package ru.zalbenor.prikolmod.event.loot;

import com.google.gson.JsonObject;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.GlobalLootModifierSerializer;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class ChebupeliInDungeonAdditionModifier extends LootModifier {
    /**
     * The item is resolved from the registry when the modifier is read; each successful roll adds
     * a single unit of it.
     */
    private final Item addition;

    protected ChebupeliInDungeonAdditionModifier(final LootItemCondition[] conditionsIn, Item addition) {
        super(conditionsIn);
        this.addition = addition;
    }

    /**
     * Forge's LootModifier tests the stored conditions first, so this only runs for loot that
     * passed them.
     */
    @Nonnull
    @Override
    protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
        // nextFloat() returns a value in [0, 1), so the item is added about 60% of the time: a
        // roll of 0.55 exceeds 0.4 and adds it, while 0.3 does not.
        if(context.m_78933_().nextFloat() > 0.4f) generatedLoot.add(new ItemStack(this.addition, 1));
        return generatedLoot;
    }

    public static class Serializer extends GlobalLootModifierSerializer<ChebupeliInDungeonAdditionModifier> {

        @Override
        public ChebupeliInDungeonAdditionModifier read(ResourceLocation name, JsonObject object, LootItemCondition[] conditionsIn) {
            // The string under "addition" is parsed as a namespaced id such as
            // prikolmod:packed_chebupeli; a bare path falls back to the minecraft namespace.
            Item addition = ForgeRegistries.ITEMS.getValue(new ResourceLocation(GsonHelper.m_13906_(object, "addition")));
            return new ChebupeliInDungeonAdditionModifier(conditionsIn, addition);
        }

        @Override
        public JsonObject write(ChebupeliInDungeonAdditionModifier instance) {
            JsonObject json = this.makeConditions(instance.conditions);
            // Writes the item's registry key as text, so calling read() on this output rebuilds an
            // equivalent modifier.
            json.addProperty("addition", ForgeRegistries.ITEMS.getKey(instance.addition).toString());
            return json;
        }
    }
}
