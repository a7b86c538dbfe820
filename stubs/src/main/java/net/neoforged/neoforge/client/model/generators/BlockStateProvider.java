// Stand-in for NeoForge's BlockStateProvider: writes blockstates.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;
public abstract class BlockStateProvider implements DataProvider {
    PackOutput out;
    String modid;
    BlockModelProvider blockModels;
    ItemModelProvider itemModels;
    Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        out = output;
        this.modid = modid;
        blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            protected void registerModels() { }
        };
        itemModels = new ItemModelProvider(output, modid, existingFileHelper) {
            protected void registerModels() { }
        };
    }
    protected abstract void registerStatesAndModels();
    public BlockModelProvider models() { return blockModels; }
    public ResourceLocation modLoc(String name) { return blockModels.modLoc(name); }
    public ResourceLocation mcLoc(String name) { return blockModels.mcLoc(name); }
    public void simpleBlock(Block block, ModelFile model) { states.put(BuiltInRegistries.BLOCK.getKey(block), PlainJson.obj("variants", PlainJson.obj("", PlainJson.obj("model", model.getLocation())))); }
    public void simpleBlockItem(Block block, ModelFile model) { itemModels.getBuilder(BuiltInRegistries.BLOCK.getKey(block).getPath()).parent(model); }
    public CompletableFuture<?> run(CachedOutput cache) {
        blockModels.generatedModels.clear();
        itemModels.generatedModels.clear();
        states.clear();
        registerStatesAndModels();
        PackOutput.PathProvider paths = out.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        states.forEach((id, j) -> DataProvider.save(cache, j, paths.json(id)));
        blockModels.generateAll(cache);
        itemModels.generateAll(cache);
        // The futures from DataProvider.save above are dropped and an already completed future is
        // returned, so writes may still be pending; NeoForge's provider instead returns a future
        // that completes only after all of them.
        return CompletableFuture.completedFuture(null);
    }
    public String getName() { return "Block States: " + modid; }
}
