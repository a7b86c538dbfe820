// Stand-in for Minecraft's PreparableReloadListener: something reloaded from data when the server (re)loads.
package net.minecraft.server.packs.resources;
import net.minecraft.util.profiling.*;
import java.util.concurrent.*;
public interface PreparableReloadListener {
    CompletableFuture<Void> reload(PreparationBarrier barrier, ResourceManager manager, ProfilerFiller p1, ProfilerFiller p2, Executor e1, Executor e2);
    interface PreparationBarrier { }
}
