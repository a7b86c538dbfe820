/*
 * Generates the mod's recipe JSON at data-generation time: the framework calls buildRecipes once
 * with a RecipeOutput, and every builder chain ends in save(...), which hands one finished recipe
 * to that output. Unconditional crafting, smelting and blasting recipes come first, then a
 * Mekanism-gated pair, then three 9x9 synthesis recipes built through ModShapedRecipeBuilder, and
 * last the fallback recipes behind combined load conditions. The three synthesis builders share
 * the private ingot helper, which turns a namespace and path into an Ingredient through the item
 * registry. Recipe ids must be unique across the whole run, which is why every recipe whose result
 * item already has a recipe passes an explicit id.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.common.conditions.IsNotPureMashPackCondition;
import de.aldabex.puremashtweaks.init.data.puremashtweaks_recipes.ModShapedRecipeBuilder;
import de.aldabex.puremashtweaks.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.neoforged.neoforge.common.conditions.NotCondition;

import org.jetbrains.annotations.NotNull;

/**
 * Recipe provider whose single output pass is buildRecipes. The private build methods add nothing
 * on their own and are only reached from it.
 */
public class ModRecipeProvider extends RecipeProvider {

    /**
     * Takes the same two arguments as RecipeProvider. The registry lookup future is only stored by
     * the superclass, which resolves it before it calls buildRecipes.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    @Override
    protected void buildRecipes(@NotNull RecipeOutput recipeOutput) {
        // Compares the exact runtime class, so an instance of any subclass writes none of these
        // recipes, even when it calls super.buildRecipes. Without this guard, a subclass
        // registered as a second provider would write the same recipe ids again.
        if (this.getClass() != ModRecipeProvider.class) {
            return;
        }

        // Nine ingots fill the grid and give one block. With no id argument, save uses the result
        // item's registry id, here the block item's own id.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SYNTHORIUM_BLOCK.get())
                .pattern("SSS")
                .pattern("SSS")
                .pattern("SSS")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Same 3x3 compression as the synthorium block. The moldelonian ingot this consumes can
        // itself come from nuggets, the fallback recipe or the synthesis recipe.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.MOLDELONIAN_BLOCK.get())
                .pattern("MMM")
                .pattern("MMM")
                .pattern("MMM")
                .define('M', ModItems.MOLDELONIAN_INGOT.get())
                .unlockedBy("has_moldelonian_ingot", has(ModItems.MOLDELONIAN_INGOT.get()))
                .save(recipeOutput);

        // Reverse of the nugget-to-ingot recipe: one ingot gives 9 nuggets, so 1 ingot -> 9
        // nuggets -> 1 ingot loses nothing. The default id comes from the nugget item.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.SYNTHORIUM_NUGGET.get(), 9)
                .requires(ModItems.SYNTHORIUM_INGOT.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Needs an explicit id because the ingot is also the result of the scrap, block and dust
        // recipes. The default id would be shared, and RecipeProvider rejects a duplicate id.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SYNTHORIUM_INGOT.get())
                .pattern("NNN")
                .pattern("NNN")
                .pattern("NNN")
                .define('N', ModItems.SYNTHORIUM_NUGGET.get())
                .unlockedBy("has_synthorium_nugget", has(ModItems.SYNTHORIUM_NUGGET.get()))
                .save(recipeOutput, "puremashtweaks:synthorium_ingot_from_nuggets");

        // Un-crafts a block into 9 ingots, so ingot -> block -> ingot is lossless (9 in, 1 block,
        // 9 out). The ResourceLocation overload does the same as the string form used elsewhere.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.SYNTHORIUM_INGOT.get(), 9)
                .requires(ModBlocks.SYNTHORIUM_BLOCK.get())
                .unlockedBy("has_synthorium_block", has(ModBlocks.SYNTHORIUM_BLOCK.get()))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "synthorium_ingots_from_block"));

        // The debris block is used through its item form. 200 ticks is 10 seconds at 20 ticks per
        // second, and each smelt grants 2.0 experience.
        SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModBlocks.SYNTHORIUM_DEBRIS.get()), RecipeCategory.MISC, ModItems.SYNTHORIUM_SCRAP.get(), 2.0f, 200)
                .unlockedBy("has_synthorium_debris", has(ModBlocks.SYNTHORIUM_DEBRIS.get()))
                .save(recipeOutput, "puremashtweaks:synthorium_scrap_from_smelting");

        // Same input, output and experience as the smelting recipe, at 100 ticks, half the furnace
        // time. It gets its own id so the two cooking recipes don't clash.
        SimpleCookingRecipeBuilder.blasting(Ingredient.of(ModBlocks.SYNTHORIUM_DEBRIS.get()), RecipeCategory.MISC, ModItems.SYNTHORIUM_SCRAP.get(), 2.0f, 100)
                .unlockedBy("has_synthorium_debris", has(ModBlocks.SYNTHORIUM_DEBRIS.get()))
                .save(recipeOutput, "puremashtweaks:synthorium_scrap_from_blasting");

        // Four scrap plus four diamonds fill 8 of the 9 grid slots for one ingot. Because it is
        // shapeless, the items can sit in any slots.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.SYNTHORIUM_INGOT.get(), 1)
                .requires(ModItems.SYNTHORIUM_SCRAP.get(), 4)
                .requires(Items.DIAMOND, 4)
                .unlockedBy("has_synthorium_scrap", has(ModItems.SYNTHORIUM_SCRAP.get()))
                .save(recipeOutput, "puremashtweaks:synthorium_ingot_from_scrap");

        // A one-wide, three-high column of ingots gives one rod. A one-column pattern matches in
        // any of the three columns. The rod stands in for sticks in the tool recipes below.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SYNTHORIUM_ROD.get())
                .pattern("S")
                .pattern("S")
                .pattern("S")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Five ingots in a two-row helmet shape. A two-row pattern can sit in the top or bottom
        // two rows of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SYNTHORIUM_HELMET.get())
                .pattern("SSS")
                .pattern("S S")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Eight ingots, with the top middle slot left empty.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SYNTHORIUM_CHESTPLATE.get())
                .pattern("S S")
                .pattern("SSS")
                .pattern("SSS")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Seven ingots in a leggings shape: a full top row and two open-bottomed legs.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SYNTHORIUM_LEGGINGS.get())
                .pattern("SSS")
                .pattern("S S")
                .pattern("S S")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Four ingots, the cheapest armour piece. Two rows, so it fits in the upper or lower half
        // of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SYNTHORIUM_BOOTS.get())
                .pattern("S S")
                .pattern("S S")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Two ingots above one synthorium rod. Like every tool here it needs a crafted rod, so the
        // rod recipe has to exist.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SYNTHORIUM_SWORD.get())
                .pattern("S")
                .pattern("S")
                .pattern("R")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .define('R', ModItems.SYNTHORIUM_ROD.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Three ingots across the top over two rods. The spaces keep the rods centred under the
        // head.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.SYNTHORIUM_PICKAXE.get())
                .pattern("SSS")
                .pattern(" R ")
                .pattern(" R ")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .define('R', ModItems.SYNTHORIUM_ROD.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // The trailing blank column is trimmed when the pattern is built, leaving a 2x3 shape.
        // Shaped recipes also match their mirror image, so the head can face either way.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.SYNTHORIUM_AXE.get())
                .pattern("SS ")
                .pattern("SR ")
                .pattern(" R ")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .define('R', ModItems.SYNTHORIUM_ROD.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // One ingot over two rods, in a single column.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.SYNTHORIUM_SHOVEL.get())
                .pattern("S")
                .pattern("R")
                .pattern("R")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .define('R', ModItems.SYNTHORIUM_ROD.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Two ingots and two rods. As with the axe, the blank right column is trimmed and the
        // mirrored layout also matches.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.SYNTHORIUM_HOE.get())
                .pattern("SS ")
                .pattern(" R ")
                .pattern(" R ")
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .define('R', ModItems.SYNTHORIUM_ROD.get())
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(recipeOutput);

        // Uses up a finished pickaxe, shovel and axe plus one ingot and one rod. Its unlock
        // trigger is owning the pickaxe, not the ingot.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.SYNTHORIUM_MULTI_TOOL.get())
                .pattern("PSA")
                .pattern(" I ")
                .pattern(" R ")
                .define('P', ModItems.SYNTHORIUM_PICKAXE.get())
                .define('S', ModItems.SYNTHORIUM_SHOVEL.get())
                .define('A', ModItems.SYNTHORIUM_AXE.get())
                .define('I', ModItems.SYNTHORIUM_INGOT.get())
                .define('R', ModItems.SYNTHORIUM_ROD.get())
                .unlockedBy("has_synthorium_pickaxe", has(ModItems.SYNTHORIUM_PICKAXE.get()))
                .save(recipeOutput);

        // Four PureMash cores in the corners, four ingots on the edges and a moldelonian block in
        // the centre: nine items for one block.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.PUREMASH_CORE_BLOCK.get())
                .pattern("CIC")
                .pattern("IBI")
                .pattern("CIC")
                .define('C', ModItems.PUREMASH_CORE.get())
                .define('I', ModItems.SYNTHORIUM_INGOT.get())
                .define('B', ModBlocks.MOLDELONIAN_BLOCK.get())
                .unlockedBy("has_puremash_core", has(ModItems.PUREMASH_CORE.get()))
                .save(recipeOutput);

        // Same 1-to-9 split as the synthorium nuggets, with a default id from the nugget item.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.MOLDELONIAN_NUGGET.get(), 9)
                .requires(ModItems.MOLDELONIAN_INGOT.get())
                .unlockedBy("has_moldelonian_ingot", has(ModItems.MOLDELONIAN_INGOT.get()))
                .save(recipeOutput);

        // Explicit id for the same reason as the synthorium version: the moldelonian ingot also
        // comes from the fallback and synthesis recipes.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MOLDELONIAN_INGOT.get())
                .pattern("NNN")
                .pattern("NNN")
                .pattern("NNN")
                .define('N', ModItems.MOLDELONIAN_NUGGET.get())
                .unlockedBy("has_moldelonian_nugget", has(ModItems.MOLDELONIAN_NUGGET.get()))
                .save(recipeOutput, "puremashtweaks:moldelonian_ingot_from_nuggets");

        // Conditional Recipes
        if (ModItems.SYNTHORIUM_DUST != null) {
            // Reached only when the SYNTHORIUM_DUST field is non-null. Otherwise these two recipes
            // are not generated at all. The wrapped output adds a mod-loaded condition for
            // "mekanism" to every recipe saved through it, so at load time they exist only with
            // that mod present.
            RecipeOutput mekanismOutput = recipeOutput.withConditions(new ModLoadedCondition("mekanism"));
            // Dust smelts back into an ingot for 0.7 experience, much less than debris smelting
            // gives. The explicit id keeps it apart from the other ingot recipes.
            SimpleCookingRecipeBuilder.smelting(Ingredient.of(ModItems.SYNTHORIUM_DUST.get()), RecipeCategory.MISC, ModItems.SYNTHORIUM_INGOT.get(), 0.7f, 200)
                    .unlockedBy("has_synthorium_dust", has(ModItems.SYNTHORIUM_DUST.get()))
                    .save(mekanismOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "synthorium_ingot_from_smelting"));

            // Blasting counterpart, at 100 ticks instead of 200, saved through the same
            // conditional output.
            SimpleCookingRecipeBuilder.blasting(Ingredient.of(ModItems.SYNTHORIUM_DUST.get()), RecipeCategory.MISC, ModItems.SYNTHORIUM_INGOT.get(), 0.7f, 100)
                    .unlockedBy("has_synthorium_dust", has(ModItems.SYNTHORIUM_DUST.get()))
                    .save(mekanismOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "synthorium_ingot_from_blasting"));
        }

        // Modpack-Compat Recipes (Synthesis)
        buildMoldelonianIngotRecipe(recipeOutput);

        // PureMash Core Recipe
        buildPureMashCoreRecipe(recipeOutput);

        // Moldelonian Core Recipe
        buildMoldelonianCoreRecipe(recipeOutput);

        // Fallback Recipes with Conditions
        buildFallbackRecipes(recipeOutput);
    }

    /**
     * Both conditions passed to withConditions must pass for a recipe to load: the
     * IsNotPureMashPackCondition singleton, and the "alltheores" mod being absent. The five
     * recipes build on each other. The moldelonian core needs only blocks and a nether star, the
     * PureMash core needs that core, and the synthesis table needs one PureMash core and two
     * moldelonian cores. All ids sit under the fallback/ path, so they don't collide with the
     * synthesis/ ids for the same items.
     */
    private void buildFallbackRecipes(RecipeOutput recipeOutput) {
        // Only if NOT in Pure Mash Pack AND NOT AllTheOres
        RecipeOutput conditionalOutput = recipeOutput.withConditions(
                IsNotPureMashPackCondition.INSTANCE,
                new NotCondition(new ModLoadedCondition("alltheores"))
        );

        // Fallback Synthesis Table
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SYNTHESIS_TABLE_ITEM.get())
                .pattern("MPM")
                .pattern("CcC")
                .pattern("SIS")
                .define('M', ModBlocks.MOLDELONIAN_BLOCK.get())
                .define('P', ModItems.PUREMASH_CORE.get())
                .define('C', ModItems.MOLDELONIAN_CORE.get())
                .define('c', Items.CRAFTER)
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .define('I', ModBlocks.SYNTHORIUM_BLOCK.get())
                .unlockedBy("has_puremash_core", has(ModItems.PUREMASH_CORE.get()))
                .save(conditionalOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "fallback/synthesis_table"));

        // Fallback Moldelonian Core
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MOLDELONIAN_CORE.get())
                .pattern("SMS")
                .pattern("MNM")
                .pattern("SMS")
                .define('S', ModBlocks.SYNTHORIUM_BLOCK.get())
                .define('M', ModBlocks.MOLDELONIAN_BLOCK.get())
                .define('N', Items.NETHER_STAR)
                .unlockedBy("has_moldelonian_block", has(ModBlocks.MOLDELONIAN_BLOCK.get()))
                .save(conditionalOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "fallback/moldelonian_core"));

        // Fallback PureMash Core
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.PUREMASH_CORE.get())
                .pattern("MSM")
                .pattern("NCN")
                .pattern("MSM")
                .define('M', ModBlocks.MOLDELONIAN_BLOCK.get())
                .define('S', ModBlocks.SYNTHORIUM_BLOCK.get())
                .define('N', Items.NETHER_STAR)
                .define('C', ModItems.MOLDELONIAN_CORE.get())
                .unlockedBy("has_moldelonian_core", has(ModItems.MOLDELONIAN_CORE.get()))
                .save(conditionalOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "fallback/puremash_core"));

        // Fallback Memory Card
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MEMORY_CARD.get())
                .pattern(" R ")
                .pattern("RNR")
                .pattern("PPP")
                .define('R', Items.REDSTONE)
                .define('N', ModItems.SYNTHORIUM_NUGGET.get())
                .define('P', Items.PAPER)
                .unlockedBy("has_synthorium_nugget", has(ModItems.SYNTHORIUM_NUGGET.get()))
                .save(conditionalOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "fallback/memory_card"));

        // Fallback Moldelonian Ingot
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MOLDELONIAN_INGOT.get())
                .pattern("CFO")
                .pattern("DSN")
                .pattern("ELA")
                .define('C', Items.COPPER_INGOT)
                .define('F', Items.IRON_INGOT)
                .define('O', Items.GOLD_INGOT)
                .define('L', Items.LAPIS_LAZULI)
                .define('S', ModItems.SYNTHORIUM_INGOT.get())
                .define('A', Items.AMETHYST_SHARD)
                .define('E', Items.EMERALD)
                .define('D', Items.DIAMOND)
                .define('N', Items.NETHERITE_INGOT)
                .unlockedBy("has_synthorium_ingot", has(ModItems.SYNTHORIUM_INGOT.get()))
                .save(conditionalOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "fallback/moldelonian_ingot"));
    }

    /**
     * Uses the mod's own builder because the pattern is 9 rows of 9 characters, larger than a 3x3
     * grid. Each of the 81 characters is distinct and has its own define, so one change to the
     * pattern needs a matching define. Only 'o' is this mod's synthorium ingot; every other slot
     * is looked up by namespace and path through ingot.
     */
    private void buildMoldelonianIngotRecipe(RecipeOutput recipeOutput) {
        // The result count of 4 means one full craft of 81 different ingots gives four moldelonian
        // ingots. Compare the 3x3 fallback, which takes nine inputs for one. No load condition is
        // attached, unlike the fallback recipes.
        ModShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MOLDELONIAN_INGOT.get(), 4)
                .pattern("ABCDEFGHI")
                .pattern("JKLMNOPQR")
                .pattern("STUVWXYZa")
                .pattern("bcdefghij")
                .pattern("klmnopqrs")
                .pattern("tuvwxyz01")
                .pattern("23456789!")
                .pattern("@#$%&*()-")
                .pattern("_=+[]{};:")
                .define('A', ingot("minecraft", "copper_ingot"))
                .define('B', ingot("minecraft", "iron_ingot"))
                .define('C', ingot("minecraft", "gold_ingot"))
                .define('D', ingot("minecraft", "netherite_ingot"))
                .define('E', ingot("advancednetherite", "netherite_iron_ingot"))
                .define('F', ingot("advancednetherite", "netherite_gold_ingot"))
                .define('G', ingot("advancednetherite", "netherite_emerald_ingot"))
                .define('H', ingot("advancednetherite", "netherite_diamond_ingot"))
                .define('I', ingot("alltheores", "aluminum_ingot"))
                .define('J', ingot("alltheores", "lead_ingot"))
                .define('K', ingot("alltheores", "nickel_ingot"))
                .define('L', ingot("alltheores", "osmium_ingot"))
                .define('M', ingot("alltheores", "platinum_ingot"))
                .define('N', ingot("alltheores", "silver_ingot"))
                .define('O', ingot("alltheores", "tin_ingot"))
                .define('P', ingot("alltheores", "uranium_ingot"))
                .define('Q', ingot("alltheores", "zinc_ingot"))
                .define('R', ingot("alltheores", "iridium_ingot"))
                .define('S', ingot("alltheores", "steel_ingot"))
                .define('T', ingot("alltheores", "invar_ingot"))
                .define('U', ingot("alltheores", "electrum_ingot"))
                .define('V', ingot("alltheores", "bronze_ingot"))
                .define('W', ingot("create", "brass_ingot"))
                .define('X', ingot("alltheores", "enderium_ingot"))
                .define('Y', ingot("alltheores", "lumium_ingot"))
                .define('Z', ingot("alltheores", "signalum_ingot"))
                .define('a', ingot("alltheores", "constantan_ingot"))
                .define('b', ingot("allthemodium", "allthemodium_ingot"))
                .define('c', ingot("allthemodium", "vibranium_ingot"))
                .define('d', ingot("allthemodium", "unobtainium_ingot"))
                .define('e', ingot("allthemodium", "unobtainium_allthemodium_alloy_ingot"))
                .define('f', ingot("allthemodium", "unobtainium_vibranium_alloy_ingot"))
                .define('g', ingot("allthemodium", "vibranium_allthemodium_alloy_ingot"))
                .define('h', ingot("aquaculture", "neptunium_ingot"))
                .define('i', ingot("createcasing", "chorium_ingot"))
                .define('j', ingot("tfmg", "cast_iron_ingot"))
                .define('k', ingot("tfmg", "lithium_ingot"))
                .define('l', ingot("tfmg", "silicon_ingot"))
                .define('m', ingot("tfmg", "magnetic_alloy_ingot"))
                .define('n', ingot("draconicevolution", "awakened_draconium_ingot"))
                .define('o', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('p', ingot("draconicevolution", "draconium_ingot"))
                .define('q', ingot("extendedae", "entro_ingot"))
                .define('r', ingot("advanced_ae", "quantum_alloy"))
                .define('s', ingot("bigreactors", "blutonium_ingot"))
                .define('t', ingot("forbidden_arcanus", "deorum_ingot"))
                .define('u', ingot("forbidden_arcanus", "obsidiansteel_ingot"))
                .define('v', ingot("industrialforegoing", "pink_slime_ingot"))
                .define('w', ingot("justdirethings", "ferricore_ingot"))
                .define('x', ingot("silentgear", "blaze_gold_ingot"))
                .define('y', ingot("justdirethings", "eclipsealloy_ingot"))
                .define('z', ingot("megacells", "sky_bronze_ingot"))
                .define('0', ingot("megacells", "sky_osmium_ingot"))
                .define('1', ingot("mekanism", "ingot_refined_obsidian"))
                .define('2', ingot("mekanism", "ingot_refined_glowstone"))
                .define('3', ingot("modern_industrialization", "plutonium_ingot"))
                .define('4', ingot("megacells", "sky_steel_ingot"))
                .define('5', ingot("mysticalagriculture", "prosperity_ingot"))
                .define('6', ingot("mysticalagriculture", "inferium_ingot"))
                .define('7', ingot("mysticalagriculture", "prudentium_ingot"))
                .define('8', ingot("mysticalagriculture", "tertium_ingot"))
                .define('9', ingot("mysticalagriculture", "imperium_ingot"))
                .define('!', ingot("mysticalagriculture", "supremium_ingot"))
                .define('@', ingot("mysticalagradditions", "insanium_ingot"))
                .define('#', ingot("mysticalagriculture", "soulium_ingot"))
                .define('$', ingot("mysticalextendedtier", "ornium_ingot"))
                .define('%', ingot("mysticalextendedtier", "lightium_ingot"))
                .define('&', ingot("occultism", "iesnium_ingot"))
                .define('*', ingot("oritech", "adamant_ingot"))
                .define('(', ingot("oritech", "biosteel_ingot"))
                .define(')', ingot("oritech", "duratium_ingot"))
                .define('-', ingot("oritech", "energite_ingot"))
                .define('_', ingot("pneumaticcraft", "ingot_iron_compressed"))
                .define('=', ingot("avaritia", "crystal_matrix_ingot"))
                .define('+', ingot("avaritia", "neutron_ingot"))
                .define('[', ingot("avaritia", "infinity_ingot"))
                .define(']', ingot("silentgear", "tyrian_steel_ingot"))
                .define('{', ingot("twilightforest", "ironwood_ingot"))
                .define('}', ingot("cataclysm", "witherite_ingot"))
                .define(';', ingot("cataclysm", "ignitium_ingot"))
                .define(':', ingot("cataclysm", "cursium_ingot"))
                .unlockedBy("has_item", has(Items.CRAFTING_TABLE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "synthesis/moldelonian_ingot"));
    }

    /**
     * The helper is named ingot, but here it fetches non-ingot items such as machine frames and
     * storage cells, since it only does a registry lookup. Many distinct symbols map to the same
     * item. For example 'A', 'G', 'H', 'P', '!', ')', '-' and '}' are all the same storage cell,
     * so the symbol count is not the number of distinct items.
     */
    private void buildPureMashCoreRecipe(RecipeOutput recipeOutput) {
        // The first and last rows start and end with a space, leaving the four corners empty, so
        // the recipe takes 77 inputs: 7 + 7*9 + 7. 'm', at the exact centre of the grid, is a
        // moldelonian core, so that core has to be made first.
        ModShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.PUREMASH_CORE.get(), 4)
                .pattern(" ABCDEFG ")
                .pattern("HIJKLMNOP")
                .pattern("QRSTUVWXY")
                .pattern("Zabcdefgh")
                .pattern("ijklmnopq")
                .pattern("rstuvwxyz")
                .pattern("123456789")
                .pattern("!@#$%&*()")
                .pattern(" -=+[]{} ")
                .define('A', ingot("megacells", "item_storage_cell_256m"))
                .define('B', ingot("pneumaticcraft", "network_api"))
                .define('C', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('D', ingot("avaritia", "infinity"))
                .define('E', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('F', ingot("pneumaticcraft", "network_data_storage"))
                .define('G', ingot("megacells", "item_storage_cell_256m"))
                .define('H', ingot("megacells", "item_storage_cell_256m"))
                .define('I', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                .define('J', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('K', ingot("allthemodium", "unobtainium_block"))
                .define('L', ingot("mysticalagradditions", "creative_essence"))
                .define('M', ingot("allthemodium", "unobtainium_block"))
                .define('N', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('O', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                .define('P', ingot("megacells", "item_storage_cell_256m"))
                .define('Q', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('R', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('S', ingot("mekanism", "ultimate_energy_cube"))
                .define('T', ingot("create", "precision_mechanism"))
                .define('U', ingot("avaritia", "infinity_catalyst"))
                .define('V', ingot("tfmg", "steel_mechanism"))
                .define('W', ingot("mekanism", "ultimate_energy_cube"))
                .define('X', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('Y', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('Z', ingot("avaritia", "neutron"))
                .define('a', ingot("allthemodium", "unobtainium_block"))
                .define('b', ingot("hostilenetworks", "overworld_prediction"))
                .define('c', ingot("avaritia", "eternal_singularity"))
                .define('d', ingot("projectexpansion", "final_star"))
                .define('e', ingot("avaritia", "eternal_singularity"))
                .define('f', ingot("hostilenetworks", "nether_prediction"))
                .define('g', ingot("allthemodium", "unobtainium_block"))
                .define('h', ingot("avaritia", "neutron"))
                .define('i', ingot("avaritia", "infinity"))
                .define('j', ingot("mysticalagradditions", "creative_essence"))
                .define('k', ingot("avaritia", "infinity_catalyst"))
                .define('l', ingot("projectexpansion", "final_star"))
                .define('m', Ingredient.of(ModItems.MOLDELONIAN_CORE.get()))
                .define('n', ingot("projectexpansion", "final_star"))
                .define('o', ingot("avaritia", "infinity_catalyst"))
                .define('p', ingot("mysticalagradditions", "creative_essence"))
                .define('q', ingot("avaritia", "infinity"))
                .define('r', ingot("avaritia", "neutron"))
                .define('s', ingot("allthemodium", "unobtainium_block"))
                .define('t', ingot("hostilenetworks", "end_prediction"))
                .define('u', ingot("avaritia", "eternal_singularity"))
                .define('v', ingot("projectexpansion", "final_star"))
                .define('w', ingot("avaritia", "eternal_singularity"))
                .define('x', ingot("hostilenetworks", "twilight_prediction"))
                .define('y', ingot("allthemodium", "unobtainium_block"))
                .define('z', ingot("avaritia", "neutron"))
                .define('1', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('2', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('3', ingot("mekanism", "ultimate_energy_cube"))
                .define('4', ingot("create_factory_logistics", "fluid_mechanism"))
                .define('5', ingot("avaritia", "infinity_catalyst"))
                .define('6', ingot("create_things_and_misc", "vibration_mechanism"))
                .define('7', ingot("mekanism", "ultimate_energy_cube"))
                .define('8', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('9', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('!', ingot("megacells", "item_storage_cell_256m"))
                .define('@', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                .define('#', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('$', ingot("allthemodium", "unobtainium_block"))
                .define('%', ingot("mysticalagradditions", "creative_essence"))
                .define('&', ingot("allthemodium", "unobtainium_block"))
                .define('*', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                .define('(', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                .define(')', ingot("megacells", "item_storage_cell_256m"))
                .define('-', ingot("megacells", "item_storage_cell_256m"))
                .define('=', ingot("pneumaticcraft", "network_io_port"))
                .define('+', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('[', ingot("avaritia", "infinity"))
                .define(']', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('{', ingot("pneumaticcraft", "network_registry"))
                .define('}', ingot("megacells", "item_storage_cell_256m"))
                .unlockedBy("has_item", has(Items.CRAFTING_TABLE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "synthesis/puremash_core"));
    }

    /**
     * The pattern mirrors both left-right and top-bottom, with 'K' appearing once at the centre.
     * 'F', the moldelonian ingot, appears 12 times. Changing one row means changing its mirrored
     * row to keep that symmetry.
     */
    private void buildMoldelonianCoreRecipe(RecipeOutput recipeOutput) {
        // Like the PureMash core recipe, the corners are blank, giving 77 inputs for four cores.
        // Twelve symbols, 'A' to 'L', are defined.
        ModShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MOLDELONIAN_CORE.get(), 4)
                .pattern(" ABCDCBA ")
                .pattern("AEFDLDFEA")
                .pattern("BFGHIHGFB")
                .pattern("CDHJFJHDC")
                .pattern("DLIFKFILD")
                .pattern("CDHJFJHDC")
                .pattern("BFGHIHGFB")
                .pattern("AEFDLDFEA")
                .pattern(" ABCDCBA ")
                .define('A', Ingredient.of(ModBlocks.MOLDELONIAN_BLOCK.get()))
                .define('B', ingot("avaritia", "neutron_gear"))
                .define('C', ingot("pneumaticcraft", "printed_circuit_board"))
                .define('D', ingot("powah", "reactor_niotic"))
                .define('E', ingot("projectexpansion", "fading_matter"))
                .define('F', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                .define('G', ingot("industrialforegoing", "machine_frame_supreme"))
                .define('H', Ingredient.of(ModBlocks.SYNTHORIUM_BLOCK.get()))
                .define('I', ingot("avaritia", "eternal_singularity"))
                .define('J', ingot("avaritia", "enhancement_core"))
                .define('K', ingot("cataclysm", "storm_eye"))
                .define('L', ingot("advanced_ae", "quantum_core"))
                .unlockedBy("has_item", has(Items.CRAFTING_TABLE))
                .save(recipeOutput, ResourceLocation.fromNamespaceAndPath("puremashtweaks", "synthesis/moldelonian_core"));
    }

    /**
     * Shared by the three synthesis recipes. It resolves the item when data generation runs, so
     * only items registered in that environment are found.
     */
    private Ingredient ingot(String modid, String path) {
        // Building the location throws if the namespace or path holds characters a resource
        // location does not allow.
        ResourceLocation loc = ResourceLocation.fromNamespaceAndPath(modid, path);
        // The item registry is a defaulted registry: for an id nobody registered, get returns its
        // default entry (air) instead of null.
        Item item = BuiltInRegistries.ITEM.get(loc);
        // Wraps the single item into an Ingredient that matches only that item.
        return Ingredient.of(item);
    }
}
