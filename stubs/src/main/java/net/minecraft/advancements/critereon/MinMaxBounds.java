// Stand-in for Minecraft's MinMaxBounds: optional numeric ranges.
package net.minecraft.advancements.critereon;
import java.util.*;
public interface MinMaxBounds<T extends Number> {
    /**
     * Holds no squared bounds, unlike Minecraft's Ints.
     */
    record Ints(Optional<Integer> min, Optional<Integer> max) implements MinMaxBounds<Integer> {
        public static Ints atLeast(int value) { return new Ints(Optional.of(value), Optional.empty()); }
    }
}
