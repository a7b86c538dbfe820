// Stand-in for NeoForge's BlockModelBuilder: a block model.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
    public BlockModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) { super(outputLocation, existingFileHelper); }
}
