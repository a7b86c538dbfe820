// Stand-in for NeoForge's RegisterGuiLayersEvent: adds HUD layers, kept by id for lookup.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;
public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
    private static final Map<ResourceLocation, LayeredDraw.Layer> LAYERS = new LinkedHashMap<>();
    public void registerAboveAll(ResourceLocation id, LayeredDraw.Layer layer) { LAYERS.put(id, layer); }
    public static LayeredDraw.Layer getLayer(ResourceLocation id) { return LAYERS.get(id); }
}
