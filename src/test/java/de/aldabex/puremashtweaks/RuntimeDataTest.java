/*
 * Uses the running test server to check that generated data loaded. This covers the overloaded
 * enchantment's level cap and tags, the enchantable item tag and a pickaxe block tag. It also
 * decodes the is_not_puremash_pack condition from JSON and finds three recipes by id. Finally it
 * rolls loot to show the modifiers add overloaded books to one chest table and not to a block
 * table.
 */
package de.aldabex.puremashtweaks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.common.conditions.IsNotPureMashPackCondition;
import de.aldabex.puremashtweaks.datagen.ModItemTagProvider;
import de.aldabex.puremashtweaks.item.ModItems;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.conditions.ICondition;

import org.junit.jupiter.api.Test;

/** The server loads the generated data as a datapack: registries, tags, conditions, recipes, loot. */
class RuntimeDataTest {

    @Test
    void overloadedResolvesWithItsTagsAndMaxLevelThree() {
        // registryOrThrow and getHolderOrThrow throw when the registry or the OVERLOADED key is
        // absent, so a missing enchantment fails here before the level check.
        Holder.Reference<Enchantment> overloaded = TestGame.server().registryAccess()
                .registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(PureMashTweaks.OVERLOADED);
        assertEquals(3, overloaded.value().definition().maxLevel());
        assertTrue(overloaded.is(EnchantmentTags.TRADEABLE));
        assertTrue(new ItemStack(ModItems.SYNTHORIUM_CHESTPLATE.get()).is(ModItemTagProvider.ENCHANTABLE_OVERLOADED));
        // A diamond is the negative case, showing the tag does not match every item.
        assertFalse(new ItemStack(Items.DIAMOND).is(ModItemTagProvider.ENCHANTABLE_OVERLOADED));
        assertTrue(ModBlocks.SYNTHORIUM_BLOCK.get().defaultBlockState().is(BlockTags.MINEABLE_WITH_PICKAXE));
    }

    @Test
    void conditionDecodesAndSynthesisRecipesLoad() {
        ICondition condition = ICondition.CODEC.parse(JsonOps.INSTANCE,
                JsonParser.parseString("{\"type\":\"puremashtweaks:is_not_puremash_pack\"}")).getOrThrow();
        // assertSame rather than assertEquals: decoding must give back the single INSTANCE, not a
        // new object.
        assertSame(IsNotPureMashPackCondition.INSTANCE, condition);
        assertTrue(condition.test(ICondition.IContext.EMPTY));

        RecipeManager recipes = TestGame.server().getRecipeManager();
        assertTrue(recipes.byKey(Const.rl("synthesis/moldelonian_core")).isPresent());
        assertTrue(recipes.byKey(Const.rl("fallback/synthesis_table")).isPresent());
        assertTrue(recipes.byKey(Const.rl("synthorium_scrap_from_smelting")).isPresent());
    }

    @Test
    void rollingTheTargetedChestAddsOverloadedBooksAndOtherTablesGetNone() {
        MinecraftServer server = TestGame.server();
        Holder<Enchantment> overloaded = server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(PureMashTweaks.OVERLOADED);
        // A chest context with no position or player; the same params roll both tables.
        LootParams params = new LootParams.Builder(server.overworld()).create(LootContextParamSets.CHEST);
        int rollsWithBook = 0;
        // Seeds 0 to 99 make the 100 rolls repeatable, so the count of rolls with a book is the
        // same on every run.
        for (long seed = 0; seed < 100; seed++) {
            var loot = table(server, "chests/players_house_enchanting").getRandomItems(params, seed);
            // Every roll must contain paper, a book, lapis or an experience bottle, so the table's
            // base loot still rolls beside the modifiers.
            assertTrue(loot.stream().anyMatch(s -> s.is(Items.PAPER) || s.is(Items.BOOK) || s.is(Items.LAPIS_LAZULI) || s.is(Items.EXPERIENCE_BOTTLE)));
            if (loot.stream().anyMatch(s -> s.is(Items.ENCHANTED_BOOK))) rollsWithBook++;
            for (ItemStack s : loot) if (s.is(Items.ENCHANTED_BOOK)) {
                // getLevel gives 0 when the book holds no overloaded enchantment, so a book
                // carrying only another enchantment also fails the range check.
                int level = s.get(DataComponents.STORED_ENCHANTMENTS).getLevel(overloaded);
                assertTrue(level >= 1 && level <= 3, "level " + level);
            }
            // The same seed on the synthorium block table must never give a book, so the modifiers
            // only reach the chest table.
            assertFalse(table(server, "blocks/synthorium_block").getRandomItems(params, seed).stream().anyMatch(s -> s.is(Items.ENCHANTED_BOOK)));
        }
        // Each modifier has its own chance (8, 4 and 2 %), so some rolls get a book and most do not.
        assertTrue(rollsWithBook > 0 && rollsWithBook < 50, rollsWithBook + " of 100");
    }

    private static LootTable table(MinecraftServer server, String path) {
        return server.reloadableRegistries().getLootTable(ResourceKey.create(Registries.LOOT_TABLE, Const.rl(path)));
    }
}
