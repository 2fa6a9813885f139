// Stand-in for Forge 40: the loader; loads the mod beside META-INF/mods.toml as Forge and a starting game would.
package net.minecraftforge.fml.loading;

import com.google.gson.*;
import it.unimi.dsi.fastutil.ints.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.loot.*;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class Launcher {
    private static Launcher loaded;
    public final Map<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> trades = new LinkedHashMap<>();
    public final Map<ResourceLocation, LootModifier> lootModifiers = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception { load(); }

    /** Loads the mod once per run; later calls return the same game. */
    public static synchronized Launcher load() throws Exception { return loaded == null ? loaded = new Launcher() : loaded; }

    private Launcher() throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        // Only the first modId in mods.toml is loaded; Forge loads each listed mod.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(modsToml.toURI())));
        String id = modId.find() ? modId.group(1) : null;

        // 1. the @Mod(id) class and the subscribers, among the classes beside mods.toml
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id)) {
                    modClass = type;
                }
                // A subscriber must name the mod id, and its Dist list is ignored; Forge also
                // takes subscribers that leave modid empty and skips those not for the current
                // side.
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class) && type.getAnnotation(Mod.EventBusSubscriber.class).modid().equals(id)) {
                    subscribers.add(type);
                }
            }
        }

        // 2. the mod, then each subscriber on the bus it names
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        for (Class<?> type : subscribers) {
            boolean onModBus = type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }

        // 3. the registries: blocks first, then items, then the rest
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES,
                ForgeRegistries.CONTAINERS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.LOOT_MODIFIER_SERIALIZERS)) {
            modBus.post(new RegistryEvent.Register<>(registry));
            System.out.println("Registered " + registry.getKeys());
        }

        // 4. client setup
        modBus.post(new FMLClientSetupEvent());
        System.out.println("Screens registered: " + MenuScreens.SCREENS.size());

        // 5. a server starting: the villager trades, then the global loot modifiers
        for (VillagerProfession profession : VillagerProfession.ALL) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> levels = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                levels.put(level, new ArrayList<>());
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
            trades.put(profession, levels);
            System.out.println("Trades added for " + profession.name() + ": " + levels.values().stream().mapToInt(List::size).sum());
        }
        // Reads one global_loot_modifiers file from the classpath, ignoring replace; Forge merges
        // this file from every data pack.
        for (JsonElement entry : json("forge:global_loot_modifiers").getAsJsonArray("entries")) {
            ResourceLocation name = new ResourceLocation(entry.getAsString());
            JsonObject modifier = json(name.toString());
            GlobalLootModifierSerializer<?> serializer = ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(GsonHelper.m_13906_(modifier, "type")));
            lootModifiers.put(name, serializer.read(name, modifier, conditions(modifier)));
        }
        System.out.println("Loot modifiers: " + lootModifiers.keySet());
    }

    /** Applies the loot modifiers to what a loot table generated, as Forge does after each roll. */
    public List<ItemStack> loot(ResourceLocation table, List<ItemStack> generated, Random random) {
        for (LootModifier modifier : lootModifiers.values()) {
            generated = modifier.apply(generated, new LootContext(random, table));
        }
        return generated;
    }

    /** The conditions of a loot modifier's JSON. */
    public static LootItemCondition[] conditions(JsonObject modifier) {
        List<LootItemCondition> conditions = new ArrayList<>();
        for (JsonElement element : modifier.getAsJsonArray("conditions")) {
            // forge:loot_table_id, the one condition the stand-in has
            conditions.add(new LootTableIdCondition(new ResourceLocation(GsonHelper.m_13906_(element.getAsJsonObject(), "loot_table_id"))));
        }
        return conditions.toArray(LootItemCondition[]::new);
    }

    /** data/<namespace>/loot_modifiers/<path>.json from the classpath. */
    private static JsonObject json(String id) throws Exception {
        ResourceLocation name = new ResourceLocation(id);
        URL url = Launcher.class.getClassLoader().getResource("data/" + name.namespace() + "/loot_modifiers/" + name.path() + ".json");
        return JsonParser.parseString(Files.readString(Path.of(url.toURI()))).getAsJsonObject();
    }
}
