// Stand-in for Minecraft's Attribute: an entity attribute.
package net.minecraft.world.entity.ai.attributes;
public class Attribute {
    private String descriptionId;
    private double defaultValue;
    protected Attribute(String d, double v) {
        descriptionId = d;
        defaultValue = v;
    }
    public String getDescriptionId() { return descriptionId; }
    public double getDefaultValue() { return defaultValue; }
    public double sanitizeValue(double v) { return v; }
}
