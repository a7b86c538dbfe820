// Stand-in for Minecraft's EntityRendererProvider: builds a renderer from the renderer context.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        public ModelPart bakeLayer(ModelLayerLocation layer) { return new ModelPart(); }
        public ModelManager getModelManager() { return new ModelManager(); }
    }
}
