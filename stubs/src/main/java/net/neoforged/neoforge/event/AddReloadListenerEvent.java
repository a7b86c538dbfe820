// Stand-in for NeoForge's AddReloadListenerEvent: collects reload listeners.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.packs.resources.*;
import net.neoforged.bus.api.*;

public class AddReloadListenerEvent extends Event {
    private final List<PreparableReloadListener> listeners = new ArrayList<>();
    /**
     * Both arguments are dropped in this stub; NeoForge's event keeps them for its
     * getServerResources and getRegistryAccess getters.
     */
    public AddReloadListenerEvent(ReloadableServerResources r, RegistryAccess a) {}
    public void addListener(PreparableReloadListener l) { listeners.add(l); }
    public List<PreparableReloadListener> getListeners() { return List.copyOf(listeners); }
}
