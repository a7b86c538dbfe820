// Stand-in for Minecraft's UnbakedModel: a model that still has to resolve its parents and bake.
package net.minecraft.client.resources.model;
import java.util.function.*;
import net.minecraft.resources.*;
public interface UnbakedModel {
    void resolveParents(Function<ResourceLocation, UnbakedModel> models);
}
