// Stand-in for NeoForge's GatherDataEvent: adds data providers.
package net.neoforged.neoforge.data.event;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.data.*;
public class GatherDataEvent extends Event implements IModBusEvent {
    DataGenerator generator;
    ExistingFileHelper helper;
    CompletableFuture<HolderLookup.Provider> lookup;
    boolean server, client;
    public GatherDataEvent(DataGenerator g, ExistingFileHelper h, CompletableFuture<HolderLookup.Provider> l, boolean s, boolean c) { generator = g; helper = h; lookup = l; server = s; client = c; }
    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return helper; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
}
