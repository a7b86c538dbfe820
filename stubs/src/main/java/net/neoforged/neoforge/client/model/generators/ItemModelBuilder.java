// Stand-in for NeoForge's ItemModelBuilder: item model with overrides.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import java.util.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    List<OverrideBuilder> overrides = new ArrayList<>();
    public ItemModelBuilder(ResourceLocation outputLocation, ExistingFileHelper existingFileHelper) { super(outputLocation, existingFileHelper); }
    public OverrideBuilder override() {
        OverrideBuilder o = new OverrideBuilder();
        overrides.add(o);
        return o;
    }
    public JsonObject toJson() {
        JsonObject j = super.toJson();
        if (!overrides.isEmpty()) j.add("overrides", PlainJson.encode(overrides));
        return j;
    }
    public class OverrideBuilder {
        Map<ResourceLocation, Float> predicate = new LinkedHashMap<>();
        ResourceLocation model;
        public OverrideBuilder model(ModelFile model) { this.model = model.getLocation(); return this; }
        public OverrideBuilder predicate(ResourceLocation key, float value) { predicate.put(key, value); return this; }
        public ItemModelBuilder end() { return ItemModelBuilder.this; }
    }
}
