/*
 * Generates item model JSON files for the mod's items during data generation. registerModels
 * builds plain flat models for materials, armor and the music disc, held-tool models for the
 * tools, and a memory card model that switches to a filled model through an item override. Before
 * each plain or held model is written, validateItemTexture searches the project's item texture
 * folder for a matching PNG and prints a coloured success or error report. That check only logs,
 * so the model file is produced whether or not the texture exists.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.item.ModItems;

import java.io.File;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredItem;

import org.jetbrains.annotations.NotNull;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id is the namespace for the generated model files and for every modLoc path
        // below.
        super(output, "puremashtweaks", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Materials & Basic Items
        simpleItem(ModItems.PUREMASH_CORE);
        simpleItem(ModItems.SYNTHORIUM_INGOT);
        simpleItem(ModItems.SYNTHORIUM_NUGGET);
        simpleItem(ModItems.MOLDELONIAN_NUGGET);
        simpleItem(ModItems.SYNTHORIUM_SCRAP);
        simpleItem(ModItems.SYNTHORIUM_ROD);
        simpleItem(ModItems.MOLDELONIAN_INGOT);
        simpleItem(ModItems.MOLDELONIAN_CORE);
        simpleItem(ModItems.SYNTHORIUM_DUST);

        // Armor and music disc
        simpleItem(ModItems.SYNTHORIUM_HELMET);
        simpleItem(ModItems.SYNTHORIUM_CHESTPLATE);
        simpleItem(ModItems.SYNTHORIUM_LEGGINGS);
        simpleItem(ModItems.SYNTHORIUM_BOOTS);
        simpleItem(ModItems.MUSIC_DISC_BEYOND_THE_FINAL_STAGE);

        // Tools
        handheldItem("synthorium_sword");
        handheldItem("synthorium_pickaxe");
        handheldItem("synthorium_shovel");
        handheldItem("synthorium_axe");
        handheldItem("synthorium_hoe");
        handheldItem("synthorium_multi_tool");

        // Memory Card with overrides
        withExistingParent("memory_card", mcLoc("item/generated"))
                .texture("layer0", modLoc("item/recipe_holder"))
                .override()
                .predicate(modLoc("filled"), 1.0f)
                .model(withExistingParent("memory_card_filled", mcLoc("item/generated"))
                        .texture("layer0", modLoc("item/recipe_holder_filled")))
                .end();
    }

    /**
     * Takes the name from the registry path, so SYNTHORIUM_INGOT with path "synthorium_ingot"
     * yields model item/synthorium_ingot with parent minecraft:item/generated and layer0
     * puremashtweaks:item/synthorium_ingot.
     */
    private void simpleItem(DeferredItem<?> item) {
        String name = item.getId().getPath();
        validateItemTexture(name);
        this.withExistingParent(name, mcLoc("item/generated"))
                .texture("layer0", modLoc("item/" + name));
    }

    /**
     * Uses the item/handheld parent so the item is held like a tool. The name is a plain string
     * with no registry lookup, so it must equal the item's registered path.
     */
    private void handheldItem(String name) {
        validateItemTexture(name);
        this.withExistingParent(name, mcLoc("item/handheld"))
                .texture("layer0", modLoc("item/" + name));
    }

    /**
     * Reports only: it returns nothing and throws nothing, so a missing texture never stops the
     * model from being generated.
     */
    private void validateItemTexture(String name) {
        // ANSI escape sequences for coloured console output
        final String RESET = "\u001B[0m";
        final String GREEN = "\u001B[32m";
        final String RED = "\u001B[31m";
        final String BLUE = "\u001B[34m";
        final String CYAN = "\u001B[36m";

        System.out.println(BLUE + "[PureMash Datagen] " + RESET + CYAN + "Generating Item Model: " + name + RESET);

        // Starts from the JVM's working directory, which getFile then turns into the texture
        // folder.
        String userDir = System.getProperty("user.dir");
        File textureRoot = getFile(userDir);

        File foundTexture = findTextureRecursive(textureRoot, name + ".png");

        // A null result covers three cases: the folder is missing, it cannot be listed, or no file
        // in it has the name.
        if (foundTexture == null) {
            System.err.println(RED + "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + RESET);
            System.err.println(RED + "[PureMash ERROR] I DIDN'T FIND ANY TEXTURE!" + RESET);
            System.err.println(RED + "[PureMash ERROR] Missing texture file for item: " + RESET + CYAN + name + RESET);
            System.err.println(RED + "[PureMash ERROR] Expected somewhere inside: " + RESET + textureRoot.getAbsolutePath());
            System.err.println(RED + "[PureMash ERROR] The item will have a PURPLE AND BLACK texture in-game if you don't fix it." + RESET);
            System.err.println(RED + "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" + RESET);
        } else {
            String absolutePath = foundTexture.getAbsolutePath().replace("\\", "/");
            int texturesIndex = absolutePath.indexOf("/textures/");
            // Cuts everything up to and including "/textures/" and drops the 4-character ".png".
            // For example, ".../textures/item/tools/synthorium_sword.png" becomes
            // "item/tools/synthorium_sword".
            String resourcePath = absolutePath.substring(texturesIndex + "/textures/".length(), absolutePath.length() - 4);

            System.out.println(GREEN + "[PureMash Success] " + RESET + CYAN + "Physical texture successfully detected!" + RESET);
            System.out.println(GREEN + "[PureMash Success] " + RESET + CYAN + "Resource Location: puremashtweaks:" + resourcePath + RESET);
            System.out.println(GREEN + "[PureMash Success] " + RESET + CYAN + "Physical File: " + RESET + foundTexture.getAbsolutePath());
        }
    }

    /**
     * When the working directory is named "run" in any letter case, it steps up one level so the
     * path resolves from the project root. For example, "/proj/run" gives
     * "/proj/src/main/resources/assets/puremashtweaks/textures/item".
     */
    @NotNull
    private static File getFile(String userDir) {
        File baseDir = new File(userDir);
        if (baseDir.getName().equalsIgnoreCase("run")) {
            baseDir = baseDir.getParentFile();
        }
        return new File(baseDir, "src/main/resources/assets/puremashtweaks/textures/item");
    }

    /**
     * Searches depth-first, matches file names ignoring case and returns the first hit. Which file
     * wins among duplicates depends on the order listFiles returns.
     */
    private File findTextureRecursive(File directory, String targetFile) {
        if (directory == null || !directory.exists()) return null;
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, so the branch
        // ends here instead of failing.
        if (files == null) return null;

        for (File file : files) {
            if (file.isDirectory()) {
                File found = findTextureRecursive(file, targetFile);
                if (found != null) return found;
            } else if (file.getName().equalsIgnoreCase(targetFile)) {
                return file;
            }
        }
        return null;
    }
}
