// Stand-in for NeoForge's ModelBuilder: model JSON.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    ModelFile parent;
    Map<String, String> textures = new LinkedHashMap<>();
    String renderType;
    List<ElementBuilder> elements = new ArrayList<>();
    CustomLoaderBuilder<T> customLoader;
    ExistingFileHelper helper;
    protected ModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) { super(outputLocation); helper = existingFileHelper; }
    T self() { return (T) this; }
    public T parent(ModelFile parent) { this.parent = parent; return self(); }
    /**
     * A bare path without a namespace parses to the minecraft namespace here; NeoForge instead
     * puts it in this model's own namespace.
     */
    public T texture(String key, String texture) { return texture(key, (Object) (texture.charAt(0) == '#' ? texture : ResourceLocation.parse(texture))); }
    /**
     * No existence check is made; NeoForge rejects a texture that ExistingFileHelper cannot find.
     */
    public T texture(String key, ResourceLocation texture) { return texture(key, (Object) texture); }
    T texture(String key, Object texture) { textures.put(key, texture.toString()); return self(); }
    public T renderType(String renderType) { this.renderType = renderType; return self(); }
    public ElementBuilder element() {
        ElementBuilder e = new ElementBuilder();
        elements.add(e);
        return e;
    }
    public <L extends CustomLoaderBuilder<T>> L customLoader(BiFunction<T, ExistingFileHelper, L> factory) {
        L l = factory.apply(self(), helper);
        customLoader = l;
        return l;
    }
    public JsonObject toJson() {
        JsonObject j = PlainJson.obj("parent", parent == null ? null : parent.getLocation(), "render_type", renderType, "textures", textures.isEmpty() ? null : textures, "elements", elements.isEmpty() ? null : elements);
        return customLoader != null ? customLoader.toJson(j) : j;
    }
    public class ElementBuilder {
        List<Float> from = List.of(0f, 0f, 0f), to = List.of(16f, 16f, 16f);
        Boolean shade;
        Map<Direction, FaceBuilder> faces = new LinkedHashMap<>();
        /**
         * Unlike NeoForge, coordinates outside -16 to 32 are not rejected.
         */
        public ElementBuilder from(float x, float y, float z) { from = List.of(x, y, z); return this; }
        public ElementBuilder to(float x, float y, float z) { to = List.of(x, y, z); return this; }
        public ElementBuilder shade(boolean shade) { this.shade = shade ? null : false; return this; }
        public FaceBuilder face(Direction dir) { return faces.computeIfAbsent(dir, d -> new FaceBuilder()); }
        public ElementBuilder allFaces(BiConsumer<Direction, FaceBuilder> action) {
            for (Direction d : Direction.values()) action.accept(d, face(d));
            return this;
        }
        public T end() { return self(); }
        public class FaceBuilder {
            String texture = "#missing";
            public FaceBuilder texture(String texture) { this.texture = texture; return this; }
        }
    }
}
