// Stand-in for Minecraft's SimplePreparableReloadListener: prepare, then apply (here in one go).
package net.minecraft.server.packs.resources;
import net.minecraft.util.profiling.*;
import java.util.concurrent.*;
public abstract class SimplePreparableReloadListener<T> implements PreparableReloadListener {
    public CompletableFuture<Void> reload(PreparationBarrier b, ResourceManager m, ProfilerFiller p1, ProfilerFiller p2, Executor e1, Executor e2) {
        // Barrier and executors are ignored, whereas Minecraft applies after barrier.wait.
        apply(prepare(m, p1), m, p2);
        return CompletableFuture.completedFuture(null);
    }
    protected abstract T prepare(ResourceManager m, ProfilerFiller p);
    protected abstract void apply(T prepared, ResourceManager m, ProfilerFiller p);
}
