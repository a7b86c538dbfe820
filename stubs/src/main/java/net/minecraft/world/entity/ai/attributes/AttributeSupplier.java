// Stand-in for Minecraft's AttributeSupplier: default attribute values.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.*;
public class AttributeSupplier {
    private Map<Holder<Attribute>, Double> values;
    AttributeSupplier(Map<Holder<Attribute>, Double> v) { values = v; }
    /**
     * An attribute never added gives a NullPointerException on unboxing here; Minecraft throws
     * IllegalArgumentException.
     */
    public double getValue(Holder<Attribute> a) { return a.value().sanitizeValue(values.get(a)); }
    public static Builder builder() { return new Builder(); }
    public static class Builder {
        private Map<Holder<Attribute>, Double> values = new LinkedHashMap<>();
        public Builder add(Holder<Attribute> a) { return add(a, a.value().getDefaultValue()); }
        public Builder add(Holder<Attribute> a, double v) {
            values.put(a, v);
            return this;
        }
        public AttributeSupplier build() { return new AttributeSupplier(new LinkedHashMap<>(values)); }
    }
}
