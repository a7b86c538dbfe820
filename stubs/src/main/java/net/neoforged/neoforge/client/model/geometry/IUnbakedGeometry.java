// Stand-in for NeoForge's IUnbakedGeometry: custom model geometry that bakes into a BakedModel.
package net.neoforged.neoforge.client.model.geometry;
import java.util.function.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
public interface IUnbakedGeometry<T extends IUnbakedGeometry<T>> {
    default void resolveParents(Function<ResourceLocation, UnbakedModel> models, IGeometryBakingContext context) {}
    BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> sprites, ModelState state, ItemOverrides overrides);
}
