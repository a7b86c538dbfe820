// Stand-in for Minecraft's HumanoidModel: a biped model whose arm poses are plain fields.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
    public ArmPose leftArmPose = ArmPose.EMPTY, rightArmPose = ArmPose.EMPTY;
    public HumanoidModel(ModelPart root) {}
    public enum ArmPose { EMPTY, ITEM, BOW_AND_ARROW }
}
