// Stand-in for Minecraft's ModelBaker: bakes other models by location while a model is baked.
package net.minecraft.client.resources.model;
import java.util.function.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
public interface ModelBaker {
    BakedModel bake(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites);
}
