/*
 * Generates blockstate, block model and item model JSON for the mod's blocks during data
 * generation. registerStatesAndModels first builds each model through models(), then binds it to
 * its block with simpleBlock and to the block's item with simpleBlockItem, so each model variable
 * must be built before the lines that register it. Fake bedrock reuses the vanilla bedrock
 * texture. The other five models stack two full-size cube elements: a shaded base and an unshaded
 * overlay taken from the *_e textures. simpleBlockWithItem builds a plain cube-all model and also
 * logs whether the matching PNG exists in the source tree.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.block.ModBlocks;

import java.io.File;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // modLoc and the generated output folder both resolve against this namespace string.
        super(output, "puremashtweaks", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // --- FAKE BEDROCK ---
        Block fakeBedrock = ModBlocks.FAKE_BEDROCK.get();
        // cubeAll puts one texture on all six faces; mcLoc points into the minecraft namespace, so
        // the vanilla bedrock texture is used and this mod needs no texture of its own for it.
        BlockModelBuilder bedrockModel = models().cubeAll("fake_bedrock", mcLoc("block/bedrock"));
        // The same model serves the placed block and, through simpleBlockItem, the inventory item,
        // which gets this model as its parent.
        simpleBlock(fakeBedrock, bedrockModel);
        simpleBlockItem(fakeBedrock, bedrockModel);

        // 1. SYNTHORIUM DEBRIS (base layer + unshaded overlay layer)
        BlockModelBuilder synthoriumDebrisModel = models().withExistingParent("synthorium_debris", "minecraft:block/block")
                .renderType("minecraft:cutout")
                .texture("particle", modLoc("block/synthorium_debris_side"))
                .texture("side", modLoc("block/synthorium_debris_side"))
                .texture("top", modLoc("block/synthorium_debris_top"))
                .texture("side_e", modLoc("block/synthorium_debris_side_e"))
                .texture("top_e", modLoc("block/synthorium_debris_top_e"))
                .element().from(0, 0, 0).to(16, 16, 16)
                // Base cube: top texture on up/down, side texture elsewhere
                .allFaces((dir, face) -> {
                    // The "#" prefix names a texture variable declared with texture(...) above,
                    // not a file path. For example, NORTH gets "#side" and DOWN gets "#top", so
                    // the top texture is reused on the bottom.
                    String texRef = dir == Direction.UP || dir == Direction.DOWN ? "#top" : "#side";
                    face.texture(texRef);
                })
                .end()
                // Overlay cube drawn over the base without shading
                .element().from(0, 0, 0).to(16, 16, 16).shade(false)
                .allFaces((dir, face) -> {
                    // Uses the same face split as the base but points at the _e variables. The
                    // overlay has the same 0–16 bounds and shade(false), so it draws over the base
                    // without directional darkening, and the cutout render type lets its
                    // transparent pixels show the base underneath.
                    String glowRef = dir == Direction.UP || dir == Direction.DOWN ? "#top_e" : "#side_e";
                    face.texture(glowRef);
                })
                .end();

        // 2. SYNTHESIS TABLE (separate down, up and side textures)
        BlockModelBuilder synthesisTableModel = models().withExistingParent("synthesis_table", "minecraft:block/block")
                .renderType("minecraft:cutout")
                .texture("particle", modLoc("block/synthesis/synthesis_table_side"))
                .texture("down", modLoc("block/synthesis/synthesis_table_bottom"))
                .texture("up", modLoc("block/synthesis/synthesis_table_top"))
                .texture("side", modLoc("block/synthesis/synthesis_table_side"))
                .texture("down_e", modLoc("block/synthesis/synthesis_table_bottom_e"))
                .texture("up_e", modLoc("block/synthesis/synthesis_table_top_e"))
                .texture("side_e", modLoc("block/synthesis/synthesis_table_side_e"))
                .element().from(0, 0, 0).to(16, 16, 16)
                .allFaces((dir, face) -> {
                    // Unlike the debris, the bottom and top have separate textures: DOWN gets
                    // "#down", UP gets "#up", and the four horizontal faces share "#side".
                    if (dir == Direction.DOWN) face.texture("#down");
                    else if (dir == Direction.UP) face.texture("#up");
                    else face.texture("#side");
                })
                .end()
                .element().from(0, 0, 0).to(16, 16, 16).shade(false)
                .allFaces((dir, face) -> {
                    // The overlay repeats the base's three-way split with the _e variables, so
                    // each face's glow lines up with the base texture on that same face.
                    if (dir == Direction.DOWN) face.texture("#down_e");
                    else if (dir == Direction.UP) face.texture("#up_e");
                    else face.texture("#side_e");
                })
                .end();

        // 3. PUREMASH CORE BLOCK (base layer + unshaded overlay layer)
        BlockModelBuilder puremashCoreBlockModel = models().withExistingParent("puremash_core_block", "minecraft:block/block")
                .renderType("minecraft:cutout")
                .texture("particle", modLoc("block/puremash_core_block"))
                .texture("all", modLoc("block/puremash_core_block"))
                .texture("all_e", modLoc("block/puremash_core_block_e"))
                .element().from(0, 0, 0).to(16, 16, 16)
                .allFaces((dir, face) -> face.texture("#all"))
                .end()
                .element().from(0, 0, 0).to(16, 16, 16).shade(false)
                .allFaces((dir, face) -> face.texture("#all_e"))
                .end();

        // 4. MOLDELONIAN BLOCK (base layer + unshaded overlay layer)
        BlockModelBuilder moldelonianBlockModel = models().withExistingParent("moldelonian_block", "minecraft:block/block")
                .renderType("minecraft:cutout")
                .texture("particle", modLoc("block/moldelonian_block"))
                .texture("all", modLoc("block/moldelonian_block"))
                .texture("all_e", modLoc("block/moldelonian_block_e"))
                .element().from(0, 0, 0).to(16, 16, 16)
                .allFaces((dir, face) -> face.texture("#all"))
                .end()
                .element().from(0, 0, 0).to(16, 16, 16).shade(false)
                .allFaces((dir, face) -> face.texture("#all_e"))
                .end();

        // 5. SYNTHORIUM BLOCK (base layer + unshaded overlay layer)
        BlockModelBuilder synthoriumBlockModel = models().withExistingParent("synthorium_block", "minecraft:block/block")
                .renderType("minecraft:cutout")
                .texture("particle", modLoc("block/synthorium_block"))
                .texture("all", modLoc("block/synthorium_block"))
                .texture("all_e", modLoc("block/synthorium_block_e"))
                .element().from(0, 0, 0).to(16, 16, 16)
                .allFaces((dir, face) -> face.texture("#all"))
                .end()
                .element().from(0, 0, 0).to(16, 16, 16).shade(false)
                .allFaces((dir, face) -> face.texture("#all_e"))
                .end();

        // 6. REGISTER THE ALREADY GENERATED MODELS TO THE BLOCKS
        simpleBlock(ModBlocks.SYNTHORIUM_BLOCK.get(), synthoriumBlockModel);
        // The item model takes the two-element block model as its parent, so the inventory icon
        // shows both the base layer and the overlay.
        simpleBlockItem(ModBlocks.SYNTHORIUM_BLOCK.get(), synthoriumBlockModel);

        simpleBlock(ModBlocks.MOLDELONIAN_BLOCK.get(), moldelonianBlockModel);
        simpleBlockItem(ModBlocks.MOLDELONIAN_BLOCK.get(), moldelonianBlockModel);

        simpleBlock(ModBlocks.PUREMASH_CORE_BLOCK.get(), puremashCoreBlockModel);
        simpleBlockItem(ModBlocks.PUREMASH_CORE_BLOCK.get(), puremashCoreBlockModel);

        simpleBlock(ModBlocks.SYNTHESIS_TABLE.get(), synthesisTableModel);
        simpleBlockItem(ModBlocks.SYNTHESIS_TABLE.get(), synthesisTableModel);

        simpleBlock(ModBlocks.SYNTHORIUM_DEBRIS.get(), synthoriumDebrisModel);
        simpleBlockItem(ModBlocks.SYNTHORIUM_DEBRIS.get(), synthoriumDebrisModel);
    }

    /**
     * Builds a cube-all model named after the block from puremashtweaks:block/<name> and registers
     * it for the block and its item the same way as above. It then checks that the texture exists
     * on disk. name must equal the texture file name without .png. The check only prints a
     * message, so a missing file does not stop generation.
     */
    private void simpleBlockWithItem(DeferredHolder<Block, Block> blockHolder, String name) {
        Block block = blockHolder.get();
        System.out.println("\u001B[34m[PureMash DataGen] Forcing correct generation for: " + name + "\u001B[0m");

        ResourceLocation textureLocation = ResourceLocation.fromNamespaceAndPath("puremashtweaks", "block/" + name);
        BlockModelBuilder modelBuilder = models().cubeAll(name, textureLocation);

        simpleBlock(block, modelBuilder);
        simpleBlockItem(block, modelBuilder);

        // Check that the texture file exists in the project's source tree
        String userDir = System.getProperty("user.dir");
        File baseDir = new File(userDir);
        // When the working directory is a folder named run, stepping up one level lets the
        // relative source path below resolve from its parent. For example, /proj/run becomes
        // /proj.
        if (baseDir.getName().equalsIgnoreCase("run")) {
            baseDir = baseDir.getParentFile();
        }

        // For name "synthorium_block" this checks
        // src/main/resources/assets/puremashtweaks/textures/block/synthorium_block.png under the
        // base directory.
        File textureFile = new File(baseDir, "src/main/resources/assets/puremashtweaks/textures/block/" + name + ".png");

        if (!textureFile.exists()) {
            System.err.println("\u001B[31m[PureMash ERROR] Texture not found in: " + textureFile.getAbsolutePath() + "\u001B[0m");
        } else {
            System.out.println("\u001B[32m[PureMash Success] Physical .png file successfully detected!\u001B[0m");
        }
    }
}
