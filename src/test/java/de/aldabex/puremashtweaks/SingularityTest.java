/*
 * Checks singularities from two sources on the shared test server. Datapack files are read by the
 * reload listener at start and looked up through a stack's SINGULARITY_ID component. The custom
 * config that TestGame copies in becomes registered items with a color, ingredient, cost and
 * creative tab entry. It also decodes the nbt_item and stack_item ingredient types from JSON and
 * tests which stacks they match.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.CustomAddonSingularityItem;
import de.aldabex.puremashtweaks.item.ModItemCreativeTabs;
import de.aldabex.puremashtweaks.item.ModItems;
import de.aldabex.puremashtweaks.item.SingularityRegistryHelper;
import de.aldabex.puremashtweaks.modcore.singularity.Singularity;
import de.aldabex.puremashtweaks.modcore.singularity.SingularityReloadListener;
import de.aldabex.puremashtweaks.util.SingularityUtils;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

import org.junit.jupiter.api.Test;

/** Datapack and custom singularities, and the two custom ingredient types. */
class SingularityTest {

    @Test
    void datapackSingularitiesLoadAtStartAndAreFoundByStackId() throws Exception {
        TestGame.server();
        ItemStack stack = new ItemStack(ModItems.NETHER_STAR_SINGULARITY.get());
        // The item is the nether star singularity, yet the lookup returns test_tin's data: the
        // stack is resolved by this component's id, not by its item.
        stack.set(ModDataComponents.SINGULARITY_ID, Const.rl("test_tin"));
        assertEquals(new Singularity(0xFFA8B8C8, ResourceLocation.withDefaultNamespace("iron_ingot"), 2000), SingularityUtils.getSingularity(stack));

        // Rules: a missing cost reads as 1500; a file without an ingredient is logged and skipped.
        assertEquals(1500, SingularityReloadListener.INSTANCE.getSingularity(Const.rl("test_plain")).cost());
        assertFalse(SingularityReloadListener.INSTANCE.getAllSingularities().containsKey(Const.rl("test_broken")));
        assertTrue(Files.readString(Path.of("target", "test.log")).contains("Failed to parse custom singularity 'puremashtweaks:test_broken'"));
    }

    @Test
    void customSingularityFileBecomesItems() {
        TestGame.server();
        Item tin = BuiltInRegistries.ITEM.get(Const.rl("test_tin_singularity"));
        Item hidden = BuiltInRegistries.ITEM.get(Const.rl("test_hidden_singularity"));
        // Index 0 of CUSTOM_SINGULARITY_ITEMS must be the very object registered as
        // test_tin_singularity, not an equal copy.
        assertSame(tin, ModItems.CUSTOM_SINGULARITY_ITEMS.get(0).get());
        assertEquals(0xFFA8B8C8, ((CustomAddonSingularityItem) tin).getColor());
        assertSame(Items.IRON_INGOT, ((CustomAddonSingularityItem) tin).getIngredient());
        // The item's cost, 1000, differs from the 2000 of the datapack test_tin, so config items
        // and datapack singularities keep separate costs.
        assertEquals(1000, SingularityRegistryHelper.getSingularityCost(tin));
        var tab = ModItemCreativeTabs.PUREMASH_SINGULARITY_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList();
        assertTrue(tab.contains(tin));
        // The hidden entry is still registered as an item but left out of the creative tab's
        // display items.
        assertFalse(tab.contains(hidden));

        // Rule: cost defaults to 1500 (custom entry without one, built-in singularity).
        assertEquals(1500, SingularityRegistryHelper.getSingularityCost(hidden));
        assertEquals(1500, SingularityRegistryHelper.getSingularityCost(ModItems.NETHER_STAR_SINGULARITY.get()));
    }

    @Test
    void customIngredientsDecodeAndMatchByItem() {
        TestGame.server();
        Ingredient byId = ingredient("{\"type\": \"puremashtweaks:nbt_item\", \"item\": \"minecraft:diamond\"}");
        Ingredient byStack = ingredient("{\"type\": \"puremashtweaks:stack_item\", \"item\": {\"id\": \"minecraft:emerald\", \"count\": 3}}");
        // nbt_item matches by item only: a stack of 5 diamonds passes although the JSON gives no
        // count.
        assertTrue(byId.test(new ItemStack(Items.DIAMOND, 5)));
        assertFalse(byId.test(new ItemStack(Items.EMERALD)));
        // An id that no registry holds still decodes instead of failing, and the resulting
        // ingredient rejects ItemStack.EMPTY.
        assertFalse(ingredient("{\"type\": \"puremashtweaks:nbt_item\", \"item\": \"other_mod:gear\"}").test(ItemStack.EMPTY));
        // stack_item also ignores count when testing: a single emerald passes although the JSON
        // asks for 3.
        assertTrue(byStack.test(new ItemStack(Items.EMERALD)));
        assertFalse(byStack.test(new ItemStack(Items.DIAMOND)));
        // The requested count of 3 is kept in the stack that getItems returns.
        assertEquals(3, byStack.getItems()[0].getCount());
    }

    private static Ingredient ingredient(String json) {
        // getOrThrow raises on JSON the codec rejects, so a bad ingredient fails at the parse
        // rather than at a match.
        return Ingredient.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow();
    }
}
