/*
 * Starts the shared test server and checks what loading the mod leaves behind. Each of fourteen
 * game and NeoForge registries must hold one known entry. Common setup must have linked the nether
 * star singularity to its ingredient. A KubeJS server script must have been copied into the game
 * directory, and the log must mention the vanilla fallback.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.item.SingularityIngredientRegistry;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;

/** The host constructs the mod and every register fills. */
class ModLoadTest {

    @Test
    void loadingTheModFillsEveryRegisterRunsSetupAndPlacesScripts() throws Exception {
        // Only the first call starts the server; later calls from any test class get the same
        // instance, so this test sees a server other tests may already have used.
        TestGame.server();

        assertRegistered(BuiltInRegistries.ITEM, "synthorium_ingot");
        assertRegistered(BuiltInRegistries.BLOCK, "synthesis_table");
        assertRegistered(BuiltInRegistries.BLOCK_ENTITY_TYPE, "synthesis_table");
        assertRegistered(BuiltInRegistries.DATA_COMPONENT_TYPE, "rainbow_infused");
        assertRegistered(BuiltInRegistries.SOUND_EVENT, "puremash_advancement");
        assertRegistered(BuiltInRegistries.CREATIVE_MODE_TAB, "puremash_singularity_tab");
        assertRegistered(BuiltInRegistries.ARMOR_MATERIAL, "synthorium");
        assertRegistered(BuiltInRegistries.ENTITY_TYPE, "puremash_engineer");
        assertRegistered(BuiltInRegistries.RECIPE_TYPE, "crafting_table_recipe");
        assertRegistered(BuiltInRegistries.RECIPE_SERIALIZER, "shaped_synthesis");
        assertRegistered(BuiltInRegistries.MENU, "synthesis_table");
        assertRegistered(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "add_item");
        assertRegistered(NeoForgeRegistries.CONDITION_SERIALIZERS, "is_not_puremash_pack");
        assertRegistered(NeoForgeRegistries.INGREDIENT_TYPES, "stack_item");

        // Common setup's enqueued work maps each singularity to its ingredient.
        assertEquals(Items.NETHER_STAR, SingularityIngredientRegistry.getIngredient(ModItems.NETHER_STAR_SINGULARITY.get()));

        // The script lands under GAME_DIR, the folder TestGame hands to the loader, not under the
        // working directory.
        assertTrue(Files.exists(TestGame.GAME_DIR.resolve("kubejs/server_scripts/puremashtweaks.js")));
        assertTrue(Files.readString(Path.of("target", "test.log")).contains("Enabled Vanilla FallBack"));
    }

    private static void assertRegistered(Registry<?> registry, String path) {
        // getOptional is empty when no entry has that id; the message names the path and the
        // registry, so a failure shows which entry is absent.
        assertFalse(registry.getOptional(Const.rl(path)).isEmpty(), path + " missing from " + registry);
    }
}
