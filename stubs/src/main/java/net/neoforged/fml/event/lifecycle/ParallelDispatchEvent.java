// Stand-in for FML's ParallelDispatchEvent: setup event; the loader runs enqueued work after it.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.*;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
    private final List<Runnable> queue;
    protected ParallelDispatchEvent(ModContainer c, List<Runnable> q) { queue = q; }
    public CompletableFuture<Void> enqueueWork(Runnable work) {
        var f = new CompletableFuture<Void>();
        // If work throws, f never completes; FML's future completes exceptionally.
        queue.add(() -> {
            work.run();
            f.complete(null);
        });
        return f;
    }
}
