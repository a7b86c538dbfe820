/*
 * Wraps a baked model so that quads, lighting flags, the particle icon and item overrides all come
 * from the wrapped model, while the display transforms come from parentState. isCustomRenderer
 * returns true, so the item is not drawn from quads the usual way, and a subclass draws it in
 * renderItem. Inside renderItem, renderWrapped draws the wrapped model's quads into the stack's
 * item render type, optionally through a VertexConsumer wrapper. applyTransform moves the pose
 * stack by the parentState transform for the current display context and returns this wrapper, not
 * the wrapped model.
 */
package de.aldabex.puremashtweaks.api.client.model.bakedmodels;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A baked model around another one: it answers like the wrapped model, uses parentState as its
 * display transforms, and lets subclasses draw extra parts around the wrapped model in renderItem.
 */
public abstract class WrappedItemModel implements BakedModel {
    protected final BakedModel wrapped;
    /**
     * Starts as no transforms, so until a subclass or its creator assigns a set, every display
     * context draws the item unmoved and unscaled. getTransforms reports this same value.
     */
    protected ItemTransforms parentState = ItemTransforms.NO_TRANSFORMS;

    protected WrappedItemModel(BakedModel wrapped) {
        this.wrapped = wrapped;
    }

    public abstract void renderItem(ItemStack stack, ItemDisplayContext itemDisplayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay);

    /**
     * Draws the wrapped model with its vertices unchanged, by passing an identity function to the
     * overload below.
     */
    protected void renderWrapped(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay, boolean fabulous) {
        renderWrapped(stack, poseStack, buffers, packedLight, packedOverlay, fabulous, Function.identity());
    }

    /**
     * The render type depends on the stack and the fabulous flag. consumerOverride wraps the
     * buffer's consumer before the wrapped model's quad lists are written, for example to scale
     * every vertex's alpha.
     */
    protected void renderWrapped(ItemStack stack, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay, boolean fabulous, Function<VertexConsumer, VertexConsumer> consumerOverride) {
        VertexConsumer consumer = consumerOverride.apply(buffers.getBuffer(ItemBlockRenderTypes.getRenderType(stack, fabulous)));
        Minecraft.getInstance().getItemRenderer().renderModelLists(wrapped, stack, packedLight, packedOverlay, poseStack, consumer);
    }

    /**
     * Only the transform for the given context is applied, mirrored when applyLeftHandTransform is
     * true. Returning this rather than the wrapped model keeps the rest of rendering on this
     * wrapper.
     */
    @Override
    public @NotNull BakedModel applyTransform(@NotNull ItemDisplayContext context, @NotNull PoseStack poseStack, boolean applyLeftHandTransform) {
        parentState.getTransform(context).apply(applyLeftHandTransform, poseStack);
        return this;
    }

    @Override
    public @NotNull List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, @NotNull RandomSource rand) {
        return wrapped.getQuads(state, side, rand);
    }

    @Override
    public boolean useAmbientOcclusion() {
        return wrapped.useAmbientOcclusion();
    }

    @Override
    public boolean isGui3d() {
        return wrapped.isGui3d();
    }

    @Override
    public boolean usesBlockLight() {
        return wrapped.usesBlockLight();
    }

    /**
     * True sends the item to a custom item renderer instead of the usual quad rendering.
     */
    @Override
    public boolean isCustomRenderer() {
        return true;
    }

    @Override
    public @NotNull TextureAtlasSprite getParticleIcon() {
        return wrapped.getParticleIcon();
    }

    @Override
    public @NotNull ItemTransforms getTransforms() {
        return parentState;
    }

    @Override
    public @NotNull ItemOverrides getOverrides() {
        return wrapped.getOverrides();
    }
}
