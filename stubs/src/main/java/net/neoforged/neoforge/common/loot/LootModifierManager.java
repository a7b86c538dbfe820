// Stand-in for NeoForge's LootModifierManager: the global loot modifiers of data/neoforge/loot_modifiers.
package net.neoforged.neoforge.common.loot;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.profiling.*;
public class LootModifierManager extends SimpleJsonResourceReloadListener {
    public static final LootModifierManager INSTANCE = new LootModifierManager();
    List<IGlobalLootModifier> mods = List.of();
    LootModifierManager() { super(new Gson(), "loot_modifiers"); }
    /**
     * Only the merged top global_loot_modifiers index is read, so replace is ignored; NeoForge
     * merges every pack's entries unless one sets replace.
     */
    protected void apply(Map<ResourceLocation, JsonElement> in, ResourceManager rm, ProfilerFiller p) {
        mods = in.get(ResourceLocation.parse("neoforge:global_loot_modifiers")) instanceof JsonObject o ? o.getAsJsonArray("entries").asList().stream().flatMap(e ->
                IGlobalLootModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, in.get(ResourceLocation.parse(e.getAsString()))).resultOrPartial(System.err::println).stream()).toList() : List.of();
    }
    public Collection<IGlobalLootModifier> getAllLootMods() { return mods; }
}
