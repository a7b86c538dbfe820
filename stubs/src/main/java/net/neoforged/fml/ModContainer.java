// Stand-in for FML's ModContainer: a mod's info and mod bus.
package net.neoforged.fml;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforgespi.language.*;

public class ModContainer {
    private final IModInfo info;
    private final IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).allowPerPhasePost().build();
    public ModContainer(IModInfo i) { info = i; }
    public String getModId() { return info.getModId(); }
    public IModInfo getModInfo() { return info; }
    public IEventBus getEventBus() { return bus; }
}
