/*
 * Wraps an item's baked model so that a halo quad is drawn behind the item in the GUI. The
 * constructor builds one halo quad from the sprite and the setting's size and color.
 * applyTransform stores the display context in a thread-local, and getQuads reads it. As a result,
 * the quad is only appended after a GUI transform has run on the same thread. renderItem draws the
 * halo first in the GUI, then a randomly scaled translucent copy when pulse is set, then the
 * wrapped model. Overrides resolve every stack to this same model.
 */
package de.aldabex.puremashtweaks.client.model.loader;

import com.mojang.blaze3d.vertex.PoseStack;

import de.aldabex.puremashtweaks.api.client.model.bakedmodels.WrappedItemModel;
import de.aldabex.puremashtweaks.api.client.render.buffer.AlphaOverrideVertexConsumer;
import de.aldabex.puremashtweaks.api.client.util.TransformUtils;
import de.aldabex.puremashtweaks.api.iface.transform.IToolTransform;
import de.aldabex.puremashtweaks.client.model.loader.base.HaloSetting;
import de.aldabex.puremashtweaks.client.model.loader.base.HaloUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HaloBakedModel extends WrappedItemModel {
    /**
     * This generator is only used to pick the pulse scale, so each GUI render with pulse on gets a
     * fresh random size.
     */
    private final Random random = new Random();

    private final BakedQuad haloQuad;
    private final HaloSetting setting;

    /**
     * The context is kept per thread so that renders on different threads do not see each other's
     * context. The initial value NONE means getQuads adds no halo before any applyTransform call.
     */
    private static final ThreadLocal<ItemDisplayContext> CURRENT_CONTEXT = ThreadLocal.withInitial(() -> ItemDisplayContext.NONE);

    public HaloBakedModel(BakedModel wrapped, TextureAtlasSprite sprite, HaloSetting setting) {
        super(wrapped);
        // The halo quad is built once here and reused for every frame and every stack.
        this.haloQuad = HaloUtils.generateHaloQuad(sprite, setting.size(), setting.color());
        this.setting = setting;
    }

    @Override
    public @NotNull BakedModel applyTransform(ItemDisplayContext transformType, PoseStack poseStack, boolean applyLeftHandTransform) {
        // The context must be recorded before delegating, because getQuads on the returned model
        // decides from it whether to add the halo.
        CURRENT_CONTEXT.set(transformType);
        return super.applyTransform(transformType, poseStack, applyLeftHandTransform);
    }

    @Override
    public boolean isCustomRenderer() {
        // Returning false keeps the item on the normal quad path, which goes through getQuads.
        return false;
    }

    @Override
    public @NotNull List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, @NotNull RandomSource rand) {
        // The quads are copied into a new list so that adding the halo never changes the list the
        // wrapped model returned.
        List<BakedQuad> quads = new ArrayList<>(wrapped.getQuads(state, side, rand));
        // Only the side-less quads take the halo, so it is added once per model and not once per
        // face direction.
        if (side == null && HaloBakedModel.CURRENT_CONTEXT.get() == ItemDisplayContext.GUI) {
            // Always render in GUI context
            quads.add(haloQuad);
        }
        return quads;
    }

    /**
     * resolve ignores the stack, level and entity and returns the model it was given unchanged.
     */
    private final ItemOverrides overrides = new ItemOverrides() {
        @Override
        public @NotNull BakedModel resolve(@NotNull BakedModel model, ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity entity, int seed) {
            return model;
        }
    };

    @Override
    public void renderItem(ItemStack stack, ItemDisplayContext itemDisplayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // parentState is reassigned on every call, so the transform set always matches the current
        // stack: DEFAULT_TOOL for IToolTransform items and DEFAULT_ITEM for all others.
        Item item = stack.getItem();
        if (item instanceof IToolTransform) {
            this.parentState = TransformUtils.DEFAULT_TOOL;
        } else {
            this.parentState = TransformUtils.DEFAULT_ITEM;
        }
        if (itemDisplayContext == ItemDisplayContext.GUI) {
            Minecraft minecraft = Minecraft.getInstance();

            // The halo is rendered before the item so that the item is drawn over it.
            minecraft.getItemRenderer().renderQuadList(
                    poseStack,
                    bufferSource.getBuffer(ItemBlockRenderTypes.getRenderType(stack, true)),
                    List.of(this.haloQuad),
                    stack, packedLight, packedOverlay
            );

            if (this.setting.pulse()) {
                poseStack.pushPose();
                // nextDouble lies in [0, 1), so scale lies in [0.95, 1.10). The translation (1 -
                // scale) / 2 keeps the point 0.5 fixed. For example, scale 1.05 gives trans
                // -0.025, and -0.025 + 0.5 * 1.05 = 0.5.
                double scale = (random.nextDouble() * 0.15) + 0.95;
                double trans = (1 - scale) / 2D;
                poseStack.translate(trans, trans, 0);
                poseStack.scale((float) scale, (float) scale, 1.0001f);
                // The 0.6 alpha override makes this scaled copy translucent over the halo.
                renderWrapped(stack, poseStack, bufferSource, packedLight, packedOverlay, true, e -> new AlphaOverrideVertexConsumer(e, 0.6f));
                // Popping the pose here keeps the final render below unscaled.
                poseStack.popPose();
            }
        }
        // The wrapped model is drawn in every display context, not only in the GUI.
        renderWrapped(stack, poseStack, bufferSource, packedLight, packedOverlay, true);

    }

    @Override
    public @NotNull
    ItemOverrides getOverrides() {
        return overrides;
    }

}
