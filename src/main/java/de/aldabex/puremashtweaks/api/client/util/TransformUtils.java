/*
 * Holds the display transforms for ordinary flat items and for handheld tools. Each transform is
 * built from a rotation in degrees, a translation in model pixels and a uniform scale. The tool
 * set reuses the item set's head, ground and fixed transforms, and both sets leave the GUI
 * transform empty.
 */
package de.aldabex.puremashtweaks.api.client.util;

import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.block.model.ItemTransforms;

import org.joml.Vector3f;

/**
 * The display transforms of the vanilla "item/generated" and "item/handheld" models.
 */
public class TransformUtils {
    /**
     * Arguments follow the ItemTransforms order: third-person left hand, third-person right hand,
     * first-person left hand, first-person right hand, head, GUI, ground, fixed.
     */
    public static final ItemTransforms DEFAULT_ITEM = new ItemTransforms(
            transform(0, 0, 0, 0, 3, 1, 0.55f),
            transform(0, 0, 0, 0, 3, 1, 0.55f),
            transform(0, -90, 25, 1.13f, 3.2f, 1.13f, 0.68f),
            transform(0, -90, 25, 1.13f, 3.2f, 1.13f, 0.68f),
            transform(0, 180, 0, 0, 13, 7, 1),
            ItemTransform.NO_TRANSFORM,
            transform(0, 0, 0, 0, 2, 0, 0.5f),
            transform(0, 180, 0, 0, 0, 0, 1));

    /**
     * Third-person hands are turned 90 degrees about Y and tilted 55 degrees, with the signs
     * mirrored between left and right, and scaled 0.85. First-person hands differ from the item
     * set only in the left hand's signs.
     */
    public static final ItemTransforms DEFAULT_TOOL = new ItemTransforms(
            transform(0, 90, -55, 0, 4, 0.5f, 0.85f),
            transform(0, -90, 55, 0, 4, 0.5f, 0.85f),
            transform(0, 90, -25, 1.13f, 3.2f, 1.13f, 0.68f),
            transform(0, -90, 25, 1.13f, 3.2f, 1.13f, 0.68f),
            DEFAULT_ITEM.head,
            ItemTransform.NO_TRANSFORM,
            DEFAULT_ITEM.ground,
            DEFAULT_ITEM.fixed);

    // Translations are in sixteenths of a block, as in model files.
    private static ItemTransform transform(float rx, float ry, float rz, float tx, float ty, float tz, float scale) {
        // For example, a ty of 3 becomes a translation of 0.1875 blocks.
        return new ItemTransform(new Vector3f(rx, ry, rz), new Vector3f(tx / 16f, ty / 16f, tz / 16f), new Vector3f(scale, scale, scale));
    }
}
