// Stand-in for NeoForge's ModelProvider: writes model files.
package net.neoforged.neoforge.client.model.generators;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.data.*;
public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected String modid;
    PackOutput out;
    String folder;
    BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    ExistingFileHelper helper;
    Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();
    protected ModelProvider(PackOutput o, String m, String f, BiFunction<ResourceLocation, ExistingFileHelper, T> b, ExistingFileHelper h) { out = o; modid = m; folder = f; factory = b; helper = h; }
    protected abstract void registerModels();
    public T getBuilder(String path) {
        ResourceLocation l = path.contains(":") ? ResourceLocation.parse(path) : modLoc(path);
        if (!l.getPath().contains("/")) l = l.withPrefix(folder + "/");
        return generatedModels.computeIfAbsent(l, k -> factory.apply(k, helper));
    }
    public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }
    public T withExistingParent(String name, String parent) { return withExistingParent(name, ResourceLocation.parse(parent)); }
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }
    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) { return withExistingParent(name, parent).texture(textureKey, texture); }
    /**
     * Unlike NeoForge, the existence of this parent model is never asserted here.
     */
    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) { return new ModelFile.ExistingModelFile(path, helper); }
    public CompletableFuture<?> run(CachedOutput cache) {
        generatedModels.clear();
        registerModels();
        generateAll(cache);
        return CompletableFuture.completedFuture(null);
    }
    void generateAll(CachedOutput cache) {
        PackOutput.PathProvider paths = out.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        generatedModels.forEach((k, v) -> DataProvider.save(cache, v, paths.json(k)));
    }
}
