// Stand-in for Minecraft's ModelLayers: the model layer names used here.
package net.minecraft.client.model.geom;
import net.minecraft.resources.*;
public class ModelLayers {
    private static final ResourceLocation P = ResourceLocation.withDefaultNamespace("player");
    public static final ModelLayerLocation PLAYER = new ModelLayerLocation(P, "main"), PLAYER_INNER_ARMOR = new ModelLayerLocation(P, "inner_armor"),
            PLAYER_OUTER_ARMOR = new ModelLayerLocation(P, "outer_armor");
}
