// Stand-in for Minecraft's RangedAttribute: a clamped attribute.
package net.minecraft.world.entity.ai.attributes;
public class RangedAttribute extends Attribute {
    private double min, max;
    /**
     * Unlike Minecraft, invalid bounds pass unchecked.
     */
    public RangedAttribute(String d, double v, double min, double max) {
        super(d, v);
        this.min = min;
        this.max = max;
    }
    public double sanitizeValue(double v) { return Double.isNaN(v) ? min : Math.clamp(v, min, max); }
}
