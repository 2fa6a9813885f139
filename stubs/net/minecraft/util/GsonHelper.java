// Stand-in for Minecraft 1.18.2.
package net.minecraft.util;

import com.google.gson.*;

/**
 * Only JSON strings pass here, while Minecraft's helper returns the text of any JSON primitive,
 * numbers and booleans included.
 */
public class GsonHelper {
    public static String m_13906_(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null || !element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
        }
        return element.getAsString();
    }
}
