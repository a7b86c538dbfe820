/*
 * Turns a model JSON that carries a "halo" object into geometry that bakes the rest of that JSON
 * as an ordinary model and wraps it with the halo sprite and settings. read parses the halo values
 * and the optional layerColors list. resolveParents then resolves the copied model's parent chain.
 * bake bakes the copy and looks up the halo sprite.
 */
package de.aldabex.puremashtweaks.client.model.loader;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.aldabex.puremashtweaks.Const;
import de.aldabex.puremashtweaks.client.model.loader.base.HaloSetting;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.geometry.IGeometryBakingContext;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.client.model.geometry.IUnbakedGeometry;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the "halo" block that SingularityModelProvider writes into a model (texture, color,
 * size, pulse) and bakes the rest of the model wrapped in a HaloBakedModel.
 */
public class HaloModelLoader implements IGeometryLoader<HaloModelLoader.HaloGeometry> {
    /**
     * The name a model's "loader" field must give for this loader to be used.
     */
    public static final ResourceLocation ID = Const.rl("halo");
    public static final HaloModelLoader INSTANCE = new HaloModelLoader();

    @Override
    public @NotNull HaloGeometry read(@NotNull JsonObject json, @NotNull JsonDeserializationContext context) {
        // texture, color, size and pulse are all required: if one is missing, get returns null and
        // the getAs call on it throws.
        JsonObject halo = json.getAsJsonObject("halo");
        IntArrayList layerColors = new IntArrayList();
        // layerColors is optional and is read from the top level, not from the halo object; when
        // it is absent the list stays empty.
        if (json.has("layerColors")) {
            for (JsonElement layerColor : json.getAsJsonArray("layerColors")) layerColors.add(layerColor.getAsInt());
        }
        HaloSetting setting = new HaloSetting(layerColors,
                halo.get("texture").getAsString(),
                halo.get("color").getAsInt(),
                halo.get("size").getAsInt(),
                halo.get("pulse").getAsBoolean());

        // The base model is the same JSON without the loader, read as a plain model.
        JsonObject base = json.deepCopy();
        // Without removing "loader", deserializing the copy would send it back to this loader
        // instead of reading it as a plain model.
        base.remove("loader");
        base.remove("halo");
        return new HaloGeometry(context.deserialize(base, BlockModel.class), setting);
    }

    public record HaloGeometry(BlockModel baseModel, HaloSetting setting) implements IUnbakedGeometry<HaloGeometry> {
        // The base model keeps its parent (e.g. item/generated), which must be resolved before it bakes.
        @Override
        public void resolveParents(@NotNull Function<ResourceLocation, UnbakedModel> modelGetter, @NotNull IGeometryBakingContext context) {
            baseModel.resolveParents(modelGetter);
        }

        @Override
        public @NotNull BakedModel bake(@NotNull IGeometryBakingContext context, @NotNull ModelBaker baker, @NotNull Function<Material, TextureAtlasSprite> spriteGetter, @NotNull ModelState modelState, @NotNull ItemOverrides overrides) {
            // The base model is passed as its own owner, so its textures and transforms come from
            // the copied JSON and its resolved parents.
            BakedModel baked = baseModel.bake(baker, baseModel, spriteGetter, modelState, true);
            // The halo sprite is found by the texture name in the setting, through this model's
            // materials.
            TextureAtlasSprite sprite = spriteGetter.apply(context.getMaterial(setting.texture()));
            return new HaloBakedModel(baked, sprite, setting);
        }
    }
}
