// Stand-in for NeoForge's IGeometryBakingContext: a model's textures while it is baked.
package net.neoforged.neoforge.client.model.geometry;
import net.minecraft.client.resources.model.*;
public interface IGeometryBakingContext {
    Material getMaterial(String name);
}
