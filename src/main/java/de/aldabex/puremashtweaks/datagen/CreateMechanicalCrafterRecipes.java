/*
 * Defines three Create mechanical crafting recipes for data generation, each a 9x9 pattern of
 * single-character keys that yields one item: the Moldelonian ingot, the Puremash core and the
 * Moldelonian core. Each key maps to an ingredient, either one of the mod's own items from
 * ModItems or ModBlocks, or an item from another mod resolved by namespace and path through
 * ingot(), which throws when that ID is not registered. The ingot() calls sit inside the lambdas
 * given to recipe(...), so lookups happen when the base generator applies those lambdas, and every
 * referenced mod must be loaded by then. The recipes chain: the Moldelonian core needs Moldelonian
 * ingots, and the Puremash core needs both.
 */
package de.aldabex.puremashtweaks.datagen;

import com.simibubi.create.api.data.recipe.MechanicalCraftingRecipeGen;

import de.aldabex.puremashtweaks.block.ModBlocks;
import de.aldabex.puremashtweaks.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Each recipe is an instance field whose initializer calls the base class's create(...) with a
 * supplier of the result item, then sets the output count and the pattern; this class has no
 * separate method that builds recipes.
 */
public class CreateMechanicalCrafterRecipes extends MechanicalCraftingRecipeGen {

    /**
     * Yields one Moldelonian ingot. The nine lines use 81 different characters, so every slot of
     * the grid is filled and no two slots share a key: the top-left 'A' is minecraft:copper_ingot,
     * the bottom-right ':' is cataclysm:cursium_ingot, and the center 'o' (row 5, column 5) is the
     * mod's synthorium ingot, taken from ModItems rather than looked up by ID. Swapping an item
     * means editing only its key call; moving a slot means changing the pattern character, keeping
     * pattern characters and key calls matched one to one as they are now.
     */
    GeneratedRecipe MOLDELONIAN_INGOT_RECIPE = create(ModItems.MOLDELONIAN_INGOT::get)
            .returns(1)
            .recipe(b -> b
                    .patternLine("ABCDEFGHI")
                    .patternLine("JKLMNOPQR")
                    .patternLine("STUVWXYZa")
                    .patternLine("bcdefghij")
                    .patternLine("klmnopqrs")
                    .patternLine("tuvwxyz01")
                    .patternLine("23456789!")
                    .patternLine("@#$%&*()-")
                    .patternLine("_=+[]{};:")
                    .key('A', ingot("minecraft", "copper_ingot"))
                    .key('B', ingot("minecraft", "iron_ingot"))
                    .key('C', ingot("minecraft", "gold_ingot"))
                    .key('D', ingot("minecraft", "netherite_ingot"))
                    .key('E', ingot("advancednetherite", "netherite_iron_ingot"))
                    .key('F', ingot("advancednetherite", "netherite_gold_ingot"))
                    .key('G', ingot("advancednetherite", "netherite_emerald_ingot"))
                    .key('H', ingot("advancednetherite", "netherite_diamond_ingot"))
                    .key('I', ingot("alltheores", "aluminum_ingot"))
                    .key('J', ingot("alltheores", "lead_ingot"))
                    .key('K', ingot("alltheores", "nickel_ingot"))
                    .key('L', ingot("alltheores", "osmium_ingot"))
                    .key('M', ingot("alltheores", "platinum_ingot"))
                    .key('N', ingot("alltheores", "silver_ingot"))
                    .key('O', ingot("alltheores", "tin_ingot"))
                    .key('P', ingot("alltheores", "uranium_ingot"))
                    .key('Q', ingot("alltheores", "zinc_ingot"))
                    .key('R', ingot("alltheores", "iridium_ingot"))
                    .key('S', ingot("alltheores", "steel_ingot"))
                    .key('T', ingot("alltheores", "invar_ingot"))
                    .key('U', ingot("alltheores", "electrum_ingot"))
                    .key('V', ingot("alltheores", "bronze_ingot"))
                    .key('W', ingot("create", "brass_ingot"))
                    .key('X', ingot("alltheores", "enderium_ingot"))
                    .key('Y', ingot("alltheores", "lumium_ingot"))
                    .key('Z', ingot("alltheores", "signalum_ingot"))
                    .key('a', ingot("alltheores", "constantan_ingot"))
                    .key('b', ingot("allthemodium", "allthemodium_ingot"))
                    .key('c', ingot("allthemodium", "vibranium_ingot"))
                    .key('d', ingot("allthemodium", "unobtainium_ingot"))
                    .key('e', ingot("allthemodium", "unobtainium_allthemodium_alloy_ingot"))
                    .key('f', ingot("allthemodium", "unobtainium_vibranium_alloy_ingot"))
                    .key('g', ingot("allthemodium", "vibranium_allthemodium_alloy_ingot"))
                    .key('h', ingot("aquaculture", "neptunium_ingot"))
                    .key('i', ingot("createcasing", "chorium_ingot"))
                    .key('j', ingot("tfmg", "cast_iron_ingot"))
                    .key('k', ingot("tfmg", "lithium_ingot"))
                    .key('l', ingot("tfmg", "silicon_ingot"))
                    .key('m', ingot("tfmg", "magnetic_alloy_ingot"))
                    .key('n', ingot("draconicevolution", "awakened_draconium_ingot"))
                    .key('o', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('p', ingot("draconicevolution", "draconium_ingot"))
                    .key('q', ingot("extendedae", "entro_ingot"))
                    .key('r', ingot("advanced_ae", "quantum_alloy"))
                    .key('s', ingot("bigreactors", "blutonium_ingot"))
                    .key('t', ingot("forbidden_arcanus", "deorum_ingot"))
                    .key('u', ingot("forbidden_arcanus", "obsidiansteel_ingot"))
                    .key('v', ingot("industrialforegoing", "pink_slime_ingot"))
                    .key('w', ingot("justdirethings", "ferricore_ingot"))
                    .key('x', ingot("silentgear", "blaze_gold_ingot"))
                    .key('y', ingot("justdirethings", "eclipsealloy_ingot"))
                    .key('z', ingot("megacells", "sky_bronze_ingot"))
                    .key('0', ingot("megacells", "sky_osmium_ingot"))
                    .key('1', ingot("mekanism", "ingot_refined_obsidian"))
                    .key('2', ingot("mekanism", "ingot_refined_glowstone"))
                    .key('3', ingot("modern_industrialization", "plutonium_ingot"))
                    .key('4', ingot("megacells", "sky_steel_ingot"))
                    .key('5', ingot("mysticalagriculture", "prosperity_ingot"))
                    .key('6', ingot("mysticalagriculture", "inferium_ingot"))
                    .key('7', ingot("mysticalagriculture", "prudentium_ingot"))
                    .key('8', ingot("mysticalagriculture", "tertium_ingot"))
                    .key('9', ingot("mysticalagriculture", "imperium_ingot"))
                    .key('!', ingot("mysticalagriculture", "supremium_ingot"))
                    .key('@', ingot("mysticalagradditions", "insanium_ingot"))
                    .key('#', ingot("mysticalagriculture", "soulium_ingot"))
                    .key('$', ingot("mysticalextendedtier", "ornium_ingot"))
                    .key('%', ingot("mysticalextendedtier", "lightium_ingot"))
                    .key('&', ingot("occultism", "iesnium_ingot"))
                    .key('*', ingot("oritech", "adamant_ingot"))
                    .key('(', ingot("oritech", "biosteel_ingot"))
                    .key(')', ingot("oritech", "duratium_ingot"))
                    .key('-', ingot("oritech", "energite_ingot"))
                    .key('_', ingot("pneumaticcraft", "ingot_iron_compressed"))
                    .key('=', ingot("avaritia", "crystal_matrix_ingot"))
                    .key('+', ingot("avaritia", "neutron_ingot"))
                    .key('[', ingot("avaritia", "infinity_ingot"))
                    .key(']', ingot("silentgear", "tyrian_steel_ingot"))
                    .key('{', ingot("twilightforest", "ironwood_ingot"))
                    .key('}', ingot("cataclysm", "witherite_ingot"))
                    .key(';', ingot("cataclysm", "ignitium_ingot"))
                    .key(':', ingot("cataclysm", "cursium_ingot"))
            );

    /**
     * Yields one Puremash core. The first and last lines start and end with a space, so the four
     * corners stay empty and 77 slots are filled, each with its own character, while many
     * characters share an ingredient: industrialforegoing:machine_frame_supreme sits under C, E,
     * Q, Y, 1, 9, + and ]. The center 'm' (row 5, column 5) is the Moldelonian core from the
     * recipe below. Since ingot() resolves any item ID, it also supplies storage cells, blocks and
     * other non-ingot items here.
     */
    GeneratedRecipe PUREMASH_CORE_RECIPE = create(ModItems.PUREMASH_CORE::get)
            .returns(1)
            .recipe(b -> b
                    .patternLine(" ABCDEFG ")
                    .patternLine("HIJKLMNOP")
                    .patternLine("QRSTUVWXY")
                    .patternLine("Zabcdefgh")
                    .patternLine("ijklmnopq")
                    .patternLine("rstuvwxyz")
                    .patternLine("123456789")
                    .patternLine("!@#$%&*()")
                    .patternLine(" -=+[]{} ")
                    .key('A', ingot("megacells", "item_storage_cell_256m"))
                    .key('B', ingot("pneumaticcraft", "network_api"))
                    .key('C', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('D', ingot("avaritia", "infinity"))
                    .key('E', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('F', ingot("pneumaticcraft", "network_data_storage"))
                    .key('G', ingot("megacells", "item_storage_cell_256m"))
                    .key('H', ingot("megacells", "item_storage_cell_256m"))
                    .key('I', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                    .key('J', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('K', ingot("allthemodium", "unobtainium_block"))
                    .key('L', ingot("mysticalagradditions", "creative_essence"))
                    .key('M', ingot("allthemodium", "unobtainium_block"))
                    .key('N', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('O', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                    .key('P', ingot("megacells", "item_storage_cell_256m"))
                    .key('Q', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('R', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('S', ingot("mekanism", "ultimate_energy_cube"))
                    .key('T', ingot("create", "precision_mechanism"))
                    .key('U', ingot("avaritia", "infinity_catalyst"))
                    .key('V', ingot("tfmg", "steel_mechanism"))
                    .key('W', ingot("mekanism", "ultimate_energy_cube"))
                    .key('X', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('Y', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('Z', ingot("avaritia", "neutron"))
                    .key('a', ingot("allthemodium", "unobtainium_block"))
                    .key('b', ingot("hostilenetworks", "overworld_prediction"))
                    .key('c', ingot("avaritia", "eternal_singularity"))
                    .key('d', ingot("projectexpansion", "final_star"))
                    .key('e', ingot("avaritia", "eternal_singularity"))
                    .key('f', ingot("hostilenetworks", "nether_prediction"))
                    .key('g', ingot("allthemodium", "unobtainium_block"))
                    .key('h', ingot("avaritia", "neutron"))
                    .key('i', ingot("avaritia", "infinity"))
                    .key('j', ingot("mysticalagradditions", "creative_essence"))
                    .key('k', ingot("avaritia", "infinity_catalyst"))
                    .key('l', ingot("projectexpansion", "final_star"))
                    .key('m', Ingredient.of(ModItems.MOLDELONIAN_CORE.get()))
                    .key('n', ingot("projectexpansion", "final_star"))
                    .key('o', ingot("avaritia", "infinity_catalyst"))
                    .key('p', ingot("mysticalagradditions", "creative_essence"))
                    .key('q', ingot("avaritia", "infinity"))
                    .key('r', ingot("avaritia", "neutron"))
                    .key('s', ingot("allthemodium", "unobtainium_block"))
                    .key('t', ingot("hostilenetworks", "end_prediction"))
                    .key('u', ingot("avaritia", "eternal_singularity"))
                    .key('v', ingot("projectexpansion", "final_star"))
                    .key('w', ingot("avaritia", "eternal_singularity"))
                    .key('x', ingot("hostilenetworks", "twilight_prediction"))
                    .key('y', ingot("allthemodium", "unobtainium_block"))
                    .key('z', ingot("avaritia", "neutron"))
                    .key('1', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('2', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('3', ingot("mekanism", "ultimate_energy_cube"))
                    .key('4', ingot("create_factory_logistics", "fluid_mechanism"))
                    .key('5', ingot("avaritia", "infinity_catalyst"))
                    .key('6', ingot("create_things_and_misc", "vibration_mechanism"))
                    .key('7', ingot("mekanism", "ultimate_energy_cube"))
                    .key('8', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('9', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('!', ingot("megacells", "item_storage_cell_256m"))
                    .key('@', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                    .key('#', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('$', ingot("allthemodium", "unobtainium_block"))
                    .key('%', ingot("mysticalagradditions", "creative_essence"))
                    .key('&', ingot("allthemodium", "unobtainium_block"))
                    .key('*', Ingredient.of(ModItems.SYNTHORIUM_INGOT.get()))
                    .key('(', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                    .key(')', ingot("megacells", "item_storage_cell_256m"))
                    .key('-', ingot("megacells", "item_storage_cell_256m"))
                    .key('=', ingot("pneumaticcraft", "network_io_port"))
                    .key('+', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('[', ingot("avaritia", "infinity"))
                    .key(']', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('{', ingot("pneumaticcraft", "network_registry"))
                    .key('}', ingot("megacells", "item_storage_cell_256m"))
            );

    GeneratedRecipe MOLDELONIAN_CORE_RECIPE = create(ModItems.MOLDELONIAN_CORE::get)
            .returns(1)
            .recipe(b -> b
                    .patternLine(" ABCDCBA ")
                    .patternLine("AEFDLDFEA")
                    .patternLine("BFGHIHGFB")
                    .patternLine("CDHJFJHDC")
                    .patternLine("DLIFKFILD")
                    .patternLine("CDHJFJHDC")
                    .patternLine("BFGHIHGFB")
                    .patternLine("AEFDLDFEA")
                    .patternLine(" ABCDCBA ")
                    .key('A', Ingredient.of(ModBlocks.MOLDELONIAN_BLOCK.get()))
                    .key('B', ingot("avaritia", "neutron_gear"))
                    .key('C', ingot("pneumaticcraft", "printed_circuit_board"))
                    .key('D', ingot("powah", "reactor_niotic"))
                    .key('E', ingot("projectexpansion", "fading_matter"))
                    .key('F', Ingredient.of(ModItems.MOLDELONIAN_INGOT.get()))
                    .key('G', ingot("industrialforegoing", "machine_frame_supreme"))
                    .key('H', ingot("puremashtweaks", "synthorium_block"))
                    .key('I', ingot("avaritia", "eternal_singularity"))
                    .key('J', ingot("avaritia", "enhancement_core"))
                    .key('K', ingot("cataclysm", "storm_eye"))
                    .key('L', ingot("advanced_ae", "quantum_core"))
            );

    /**
     * Instance field initializers run right after super(...) returns, so the three create(...)
     * builders are set up during construction; the item lookups inside their recipe lambdas run
     * only when those lambdas are applied.
     */
    public CreateMechanicalCrafterRecipes(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The third argument is the mod id string, the same namespace that ingot("puremashtweaks",
        // ...) uses for the mod's own block above.
        super(output, registries, "puremashtweaks");
    }

    /**
     * Builds a single-item ingredient from a namespace and path; for example ingot("create",
     * "brass_ingot") looks up create:brass_ingot and returns an ingredient for that item. It
     * accepts any item ID, not only ingots, and throws instead of letting an unknown ID turn into
     * an air ingredient inside a recipe.
     */
    private Ingredient ingot(String modId, String path) {
        // fromNamespaceAndPath validates both parts, so an ID containing uppercase letters or
        // spaces fails here with an exception before any registry lookup.
        ResourceLocation loc = ResourceLocation.fromNamespaceAndPath(modId, path);
        var item = BuiltInRegistries.ITEM.get(loc);
        // If this item does not exist, BuiltInRegistries returns AIR.
        // If we are not intentionally looking for "air", this is a configuration error,
        // and we must crash the game here.
        if (item == Items.AIR && !path.equals("air")) {
            // The banner is printed to standard error before the throw so the missing ID stands
            // out in the data-generation log, apart from the stack trace.
            System.err.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            System.err.println("REGISTRATION ERROR: This item was not found. -> " + loc);
            System.err.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            // The exception leaves ingot() and the recipe lambda that called it; for example, if
            // the cataclysm mod is absent, cataclysm:witherite_ingot resolves to air and this
            // throws with that ID in the message.
            throw new IllegalStateException("The item " + loc + " does not exist! Check the ID or if the mod is loaded in your game.");
        }
        // Reached only with a registered item, or with air when the path is exactly "air"; the
        // check looks at the path alone, so any namespace with that path passes.
        return Ingredient.of(item);
    }
}
