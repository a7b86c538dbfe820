// Stand-in for NeoForge's NeoForge: the game bus; refuses mod-bus events.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().classChecker(t -> {
        if (IModBusEvent.class.isAssignableFrom(t)) throw new IllegalArgumentException("Mod-bus event on the game bus: " + t);
    }).build();
}
