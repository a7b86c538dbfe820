// Stand-in for Minecraft's BlockModel: a model JSON's textures; a "loader" entry bakes through it.
package net.minecraft.client.renderer.block.model;
import com.google.gson.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.client.model.geometry.*;
public class BlockModel implements UnbakedModel {
    public static final Gson GSON = new GsonBuilder().registerTypeAdapter(BlockModel.class, new Deserializer()).create();
    private final Map<String, String> textureMap;
    private final IUnbakedGeometry<?> customGeometry;
    public BlockModel(Map<String, String> textureMap, IUnbakedGeometry<?> customGeometry) {
        this.textureMap = textureMap;
        this.customGeometry = customGeometry;
    }
    /**
     * Empty here, unlike Minecraft, whose BlockModel follows its parent chain so that textures and
     * elements are inherited.
     */
    public void resolveParents(Function<ResourceLocation, UnbakedModel> models) {}
    public static BlockModel fromString(String json) { return GSON.fromJson(json, BlockModel.class); }
    public Material getMaterial(String name) {
        String v = name.startsWith("#") ? name : "#" + name;
        for (int i = 0; i < 16 && v.startsWith("#"); i++) v = textureMap.getOrDefault(v.substring(1), "#");
        return new Material(ResourceLocation.withDefaultNamespace("textures/atlas/blocks.png"), ResourceLocation.parse(v.startsWith("#") ? "missingno" : v));
    }
    public BakedModel bake(ModelBaker baker, BlockModel model, Function<Material, TextureAtlasSprite> sprites, ModelState state, boolean guiLight3d) {
        if (customGeometry != null) return customGeometry.bake(this::getMaterial, baker, sprites, state, ItemOverrides.EMPTY);
        // Without a loader this bakes no quads, unlike Minecraft, which bakes the model's
        // elements.
        return new SimpleBakedModel(List.of(), true, guiLight3d, false, sprites.apply(getMaterial("particle")), ItemTransforms.NO_TRANSFORMS, ItemOverrides.EMPTY);
    }
    public static class Deserializer implements JsonDeserializer<BlockModel> {
        public BlockModel deserialize(JsonElement e, Type type, JsonDeserializationContext context) {
            JsonObject json = e.getAsJsonObject();
            Map<String, String> textures = new HashMap<>();
            if (json.has("textures")) json.getAsJsonObject("textures").entrySet().forEach(t -> textures.put(t.getKey(), t.getValue().getAsString()));
            IGeometryLoader<?> loader = json.has("loader") ? GeometryLoaderManager.get(ResourceLocation.parse(json.get("loader").getAsString())) : null;
            if (json.has("loader") && loader == null) throw new JsonParseException("Unknown geometry loader " + json.get("loader"));
            return new BlockModel(textures, loader == null ? null : loader.read(json, context));
        }
    }
}
