// Stand-in for Minecraft's RecipeManager: recipes decoded from data/<ns>/recipe/*.json.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.*;
import net.minecraft.world.level.*;

public class RecipeManager extends SimpleJsonResourceReloadListener {
    final Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();

    public RecipeManager(HolderLookup.Provider r) { super(new Gson(), "recipe"); }

    protected void apply(Map<ResourceLocation, JsonElement> entries, ResourceManager rm, ProfilerFiller p) {
        byName.clear();
        entries.forEach((id, json) -> {
            if (!(json instanceof JsonObject o) || !o.has("type")) return;
            RecipeSerializer<?> s = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.tryParse(o.get("type").getAsString()));
            // A missing serializer or a failed parse drops the entry silently, whereas Minecraft's
            // recipe manager logs a parsing error.
            if (s != null) s.codec().codec().parse(JsonOps.INSTANCE, json).result().ifPresent(r -> byName.put(id, new RecipeHolder<>(id, r)));
        });
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        if (input.isEmpty()) return Optional.empty();
        for (RecipeHolder<?> h : byName.values()) if (h.value().getType() == type && ((T) h.value()).matches(input, level)) return Optional.of((RecipeHolder<T>) h);
        return Optional.empty();
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(byName.get(id)); }
}
