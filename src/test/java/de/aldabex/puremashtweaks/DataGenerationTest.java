/*
 * Starts the test server and runs the mod's data generation into a temporary directory. It then
 * spot-checks one generated file of each kind: the Overloaded enchantment, a synthesis recipe, an
 * item tag, an advancement, and the loot modifier list with one of its entries.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Data generation from the start writes each provider's files with the values it set. */
class DataGenerationTest {
    /**
     * JUnit makes a fresh directory for each test and deletes it afterwards.
     */
    @TempDir
    Path out;

    @Test
    void dataGenerationWritesEnchantmentRecipesTagsAndAdvancements() throws Exception {
        TestGame.server();
        // Every provider writes its output under out, in the usual data/<namespace>/... layout.
        ModLoader.runData(out);

        JsonObject overloaded = read("data/puremashtweaks/enchantment/overloaded.json");
        JsonObject definition = overloaded.getAsJsonObject("definition");
        assertEquals(3, definition.get("max_level").getAsInt());
        assertEquals("#puremashtweaks:enchantable/overloaded", definition.get("supported_items").getAsString());
        assertTrue(overloaded.get("effects").toString().contains("\"minecraft:attributes\""));

        JsonObject core = read("data/puremashtweaks/recipe/synthesis/moldelonian_core.json");
        assertEquals("puremashtweaks:shaped_synthesis", core.get("type").getAsString());
        // A nine-row pattern; the middle row is nine keys wide, a 9 by 9 grid.
        assertEquals(9, core.getAsJsonArray("pattern").size());
        assertEquals("DLIFKFILD", core.getAsJsonArray("pattern").get(4).getAsString());
        assertEquals("puremashtweaks:moldelonian_block", core.getAsJsonObject("key").getAsJsonObject("A").get("item").getAsString());
        assertEquals(4, core.getAsJsonObject("result").get("count").getAsInt());

        assertTrue(read("data/puremashtweaks/tags/item/enchantable/overloaded.json").get("values").toString().contains("puremashtweaks:synthorium_chestplate"));

        JsonObject advancement = read("data/puremashtweaks/advancement/main/find_overloaded.json");
        assertEquals("puremashtweaks:main/root", advancement.get("parent").getAsString());
        assertTrue(advancement.getAsJsonObject("display").get("hidden").getAsBoolean());
        assertTrue(advancement.get("criteria").toString().contains("puremashtweaks:overloaded"));

        // The global list names 24 loot modifier files.
        assertEquals(24, read("data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries").size());
        // The chest entry uses the type registered by ModLootModifiers.
        assertEquals("puremashtweaks:add_item", read("data/puremashtweaks/loot_modifiers/overloaded_lvl3_in_minecraft_chests_ancient_city.json").get("type").getAsString());
    }

    private JsonObject read(String file) throws Exception {
        // Paths are relative to the generation output directory.
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }
}
