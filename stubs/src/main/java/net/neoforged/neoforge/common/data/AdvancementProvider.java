// Stand-in for NeoForge's AdvancementProvider: writes advancements.
package net.neoforged.neoforge.common.data;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
public class AdvancementProvider implements DataProvider {
    PackOutput.PathProvider paths;
    CompletableFuture<HolderLookup.Provider> registries;
    ExistingFileHelper helper;
    List<AdvancementGenerator> subs;
    public AdvancementProvider(PackOutput o, CompletableFuture<HolderLookup.Provider> r, ExistingFileHelper h, List<AdvancementGenerator> s) {
        paths = o.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        registries = r;
        helper = h;
        subs = s;
    }
    public CompletableFuture<?> run(CachedOutput output) {
        return registries.thenAccept(p -> {
            Set<ResourceLocation> ids = new HashSet<>();
            for (AdvancementGenerator g : subs) g.generate(p, h -> {
                if (!ids.add(h.id())) throw new IllegalStateException("Duplicate advancement " + h.id());
                // The future DataProvider.save returns is dropped, so run's future can complete
                // before this write does; NeoForge's provider waits for every such write.
                DataProvider.save(output, h.value(), paths.json(h.id()));
            }, helper);
        });
    }
    public String getName() { return "Advancements"; }
    public interface AdvancementGenerator {
        void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper);
    }
}
