// Stand-in for Minecraft's AdvancementRequirements: criterion groups.
package net.minecraft.advancements;
import java.util.*;
public record AdvancementRequirements(List<List<String>> requirements) {
    public enum Strategy {
        AND, OR;
        public AdvancementRequirements create(Collection<String> names) {
            return new AdvancementRequirements(this == AND ? names.stream().map(List::of).toList() : List.of(List.copyOf(names)));
        }
    }
}
