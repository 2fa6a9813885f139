// Stand-in for Minecraft 1.18.2.
package net.minecraft.network.chat;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public record TranslatableComponent(String key) implements Component {
    private static Map<String, String> language;

    public String getString() { return language().getOrDefault(key, key); }

    /**
     * Merges every en_us.json on the classpath once; the game's client uses the selected language
     * instead.
     */
    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL assets : Collections.list(TranslatableComponent.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                        for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                            language.putAll(new Gson().fromJson(Files.readString(file), new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                }
            } catch (Exception e) { throw new IllegalStateException("Cannot read the language files", e); }
        }
        return language;
    }
}
