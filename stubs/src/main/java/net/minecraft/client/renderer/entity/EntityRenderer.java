// Stand-in for Minecraft's EntityRenderer: renders one entity type; drawing does nothing.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract ResourceLocation getTextureLocation(T entity);
    /**
     * Empty here, while Minecraft's version draws the name tag when shouldShowName allows.
     */
    public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {}
    protected boolean shouldShowName(T entity) { return false; }
}
