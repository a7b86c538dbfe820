/*
 * Renders the engineer NPC with the player model, player armor layers, one fixed texture and an
 * always-visible name. Before each render it sets both arm poses from the entity state. The pose
 * is a bow draw while the entity is using a bow held in the main hand, a held-item pose while it
 * is interacting, and empty otherwise. The entity's main arm decides which side receives the pose.
 * The poses are set before super.render, which draws the model with them.
 */
package de.aldabex.puremashtweaks.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import de.aldabex.puremashtweaks.entity.PureMashEngineerEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class PureMashEngineerRender extends HumanoidMobRenderer<PureMashEngineerEntity, PlayerModel<PureMashEngineerEntity>> {
    /**
     * Every engineer uses this one texture, whatever its state.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("puremashtweaks", "textures/entity/puremash_engineer.png");

    public PureMashEngineerRender(EntityRendererProvider.@NotNull Context context) {
        // false selects the wide-armed player model, and 0.5f is the shadow radius.
        super(context, new PlayerModel<>(context.bakeLayer(ModelLayers.PLAYER), false), 0.5f);
        // The inner and outer player armor models let the entity show worn armor the way a player
        // does.
        this.addLayer(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER_INNER_ARMOR)),
                new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER_OUTER_ARMOR)),
                context.getModelManager()
        ));
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull PureMashEngineerEntity entity) {
        return TEXTURE;
    }

    @Override
    protected boolean shouldShowName(@NotNull PureMashEngineerEntity entity) {
        // Always show the name above the NPC
        return true;
    }

    @Override
    public void render(@NotNull PureMashEngineerEntity entity, float entityYaw, float partialTicks, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight) {
        // A renderer owns one model that is reused for every engineer it draws, so each branch
        // below assigns both arms to avoid carrying a pose over from the previous entity.
        PlayerModel<PureMashEngineerEntity> model = this.getModel();

        ItemStack mainHand = entity.getItemInHand(InteractionHand.MAIN_HAND);

        // Bow pose when we are using a bow
        if (entity.isUsingItem() && mainHand.is(Items.BOW)) {
            // The pose goes on the entity's main arm and the other arm is cleared. A left-handed
            // engineer therefore draws the bow with its left arm.
            if (entity.getMainArm() == HumanoidArm.RIGHT) {
                model.rightArmPose = HumanoidModel.ArmPose.BOW_AND_ARROW;
                model.leftArmPose = HumanoidModel.ArmPose.EMPTY;
            } else {
                model.leftArmPose = HumanoidModel.ArmPose.BOW_AND_ARROW;
                model.rightArmPose = HumanoidModel.ArmPose.EMPTY;
            }
        // Otherwise, if we're interacting with someone, hold the item up in our main hand like a player does
        } else if (entity.isInteracting()) {
            // The same main-arm rule applies when holding an item up during interaction.
            if (entity.getMainArm() == HumanoidArm.RIGHT) {
                model.rightArmPose = HumanoidModel.ArmPose.ITEM;
                model.leftArmPose = HumanoidModel.ArmPose.EMPTY;
            } else {
                model.leftArmPose = HumanoidModel.ArmPose.ITEM;
                model.rightArmPose = HumanoidModel.ArmPose.EMPTY;
            }
        // Default
        } else {
            // Both arms are reset so that a bow or item pose does not linger after use or
            // interaction ends.
            model.rightArmPose = HumanoidModel.ArmPose.EMPTY;
            model.leftArmPose = HumanoidModel.ArmPose.EMPTY;
        }

        // Called last so the vanilla render path sees the poses chosen above.
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
