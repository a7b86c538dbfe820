// Stand-in for NeoForge's GeometryLoaderManager: registered geometry loaders by id.
package net.neoforged.neoforge.client.model.geometry;
import java.util.*;
import net.minecraft.resources.*;
public class GeometryLoaderManager {
    private static final Map<ResourceLocation, IGeometryLoader<?>> LOADERS = new HashMap<>();
    public static IGeometryLoader<?> get(ResourceLocation name) { return LOADERS.get(name); }
    public static void register(ResourceLocation name, IGeometryLoader<?> loader) { LOADERS.put(name, loader); }
}
