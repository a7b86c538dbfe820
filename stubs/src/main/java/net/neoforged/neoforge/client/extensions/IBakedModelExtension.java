// Stand-in for NeoForge's IBakedModelExtension: NeoForge's extra BakedModel hooks.
package net.neoforged.neoforge.client.extensions;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.item.*;
public interface IBakedModelExtension {
    default BakedModel applyTransform(ItemDisplayContext context, PoseStack poseStack, boolean leftHand) { return (BakedModel) this; }
}
