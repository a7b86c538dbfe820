// Stand-in for NeoForge's IGeometryLoader: reads a custom model JSON into unbaked geometry.
package net.neoforged.neoforge.client.model.geometry;
import com.google.gson.*;
public interface IGeometryLoader<T extends IUnbakedGeometry<T>> {
    T read(JsonObject json, JsonDeserializationContext context);
}
