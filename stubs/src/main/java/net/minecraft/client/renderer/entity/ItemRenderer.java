// Stand-in for Minecraft's ItemRenderer: model lookup gives nothing and drawing does nothing.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemRenderer {
    /**
     * Always null here, unlike Minecraft, which returns the item's baked model.
     */
    public BakedModel getModel(ItemStack stack, Level level, LivingEntity entity, int seed) { return null; }
    public void renderModelLists(BakedModel model, ItemStack stack, int light, int overlay, PoseStack poseStack, VertexConsumer buffer) {}
    public void renderQuadList(PoseStack poseStack, VertexConsumer buffer, List<BakedQuad> quads, ItemStack stack, int light, int overlay) {}
}
