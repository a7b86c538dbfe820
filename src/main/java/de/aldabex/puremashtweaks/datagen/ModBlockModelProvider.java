/*
 * Supplies generated block model data for the mod, producing one model for the synthorium block
 * with one texture shared by all six faces.
 */
package de.aldabex.puremashtweaks.datagen;

import de.aldabex.puremashtweaks.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockModelProvider extends BlockModelProvider {

  public ModBlockModelProvider(PackOutput output, ExistingFileHelper helper) {
    super(
        output,
        "puremashtweaks",
        helper
    );
  }

  @Override
  protected void registerModels(){
    simpleBlock(ModBlocks.SYNTHORIUM_BLOCK.get(), "synthorium_block");
  }

  /**
   * The name string is used twice, as the model path and as block/<name> in the mod's namespace,
   * so the texture file must carry the same name as the model.
   */
  private void simpleBlock(Block block, String name) {
    cubeAll(name, modLoc("block/" + name));
  }
}
