// Stand-in for Minecraft's ItemTransform: an item's rotation, translation and scale.
package net.minecraft.client.renderer.block.model;
import com.mojang.blaze3d.vertex.*;
import org.joml.*;
public record ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale) {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1));
    public void apply(boolean leftHand, PoseStack poseStack) {}
}
