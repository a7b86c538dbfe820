// Stand-in for Minecraft's RenderLayerParent: a renderer that render layers attach to.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;
public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M getModel();
}
