// Stand-in for NeoForge's CustomLoaderBuilder: model loader field.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public abstract class CustomLoaderBuilder<T extends ModelBuilder<T>> {
    protected ResourceLocation loaderId;
    protected T parent;
    /**
     * existingFileHelper and allowInlineElements are ignored here, unlike NeoForge, which stores
     * both.
     */
    protected CustomLoaderBuilder(ResourceLocation loaderId, T parent, ExistingFileHelper existingFileHelper, boolean allowInlineElements) { this.loaderId = loaderId; this.parent = parent; }
    public T end() { return parent; }
    public JsonObject toJson(JsonObject json) {
        json.addProperty("loader", loaderId.toString());
        return json;
    }
}
