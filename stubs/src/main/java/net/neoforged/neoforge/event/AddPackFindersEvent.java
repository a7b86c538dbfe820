// Stand-in for NeoForge's AddPackFindersEvent: collects pack sources.
package net.neoforged.neoforge.event;

import java.util.function.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class AddPackFindersEvent extends Event implements IModBusEvent {
    private final PackType type;
    private final Consumer<RepositorySource> sources;
    /**
     * Ignores trusted, which NeoForge's event returns from isTrusted.
     */
    public AddPackFindersEvent(PackType t, Consumer<RepositorySource> s, boolean trusted) {
        type = t;
        sources = s;
    }
    public void addRepositorySource(RepositorySource s) { sources.accept(s); }
    public PackType getPackType() { return type; }
}
