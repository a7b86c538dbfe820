// Stand-in for NeoForge's ModelFile: a model location.
package net.neoforged.neoforge.client.model.generators;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public abstract class ModelFile {
    ResourceLocation location;
    ModelFile(ResourceLocation location) { this.location = location; }
    public ResourceLocation getLocation() { return location; }
    public static class ExistingModelFile extends ModelFile {
        /**
         * existingHelper is ignored, so no existence check runs, unlike NeoForge's
         * ExistingModelFile.
         */
        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) { super(location); }
    }
}
