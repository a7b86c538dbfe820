// Stand-in for Minecraft's ItemTransforms: an item model's transform per display context.
package net.minecraft.client.renderer.block.model;
import java.util.*;
import net.minecraft.world.item.*;
import static net.minecraft.client.renderer.block.model.ItemTransform.NO_TRANSFORM;
public class ItemTransforms {
    public static final ItemTransforms NO_TRANSFORMS = new ItemTransforms(NO_TRANSFORM, NO_TRANSFORM, NO_TRANSFORM, NO_TRANSFORM, NO_TRANSFORM, NO_TRANSFORM, NO_TRANSFORM, NO_TRANSFORM);
    public final ItemTransform thirdPersonLeftHand, thirdPersonRightHand, firstPersonLeftHand, firstPersonRightHand, head, gui, ground, fixed;
    private final List<ItemTransform> all;
    public ItemTransforms(ItemTransform tpl, ItemTransform tpr, ItemTransform fpl, ItemTransform fpr, ItemTransform head, ItemTransform gui, ItemTransform ground, ItemTransform fixed) {
        thirdPersonLeftHand = tpl;
        thirdPersonRightHand = tpr;
        firstPersonLeftHand = fpl;
        firstPersonRightHand = fpr;
        this.head = head;
        this.gui = gui;
        this.ground = ground;
        this.fixed = fixed;
        all = List.of(NO_TRANSFORM, tpl, tpr, fpl, fpr, head, gui, ground, fixed);
    }
    /**
     * Picks by the context's ordinal from a list whose first slot is NO_TRANSFORM, so it matches
     * Minecraft's per-context choice only while ItemDisplayContext keeps that order.
     */
    public ItemTransform getTransform(ItemDisplayContext c) { return all.get(c.ordinal()); }
}
