// Stand-in for Minecraft's ItemPredicate: item checks.
package net.minecraft.advancements.critereon;
import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
/**
 * Lacks Minecraft's count and component conditions, and keys sub-checks by name.
 */
public record ItemPredicate(List<Item> items, Map<String, ItemSubPredicate> predicates) {
    public static class Builder {
        List<Item> items = List.of();
        Map<String, ItemSubPredicate> predicates = new LinkedHashMap<>();
        public static Builder item() { return new Builder(); }
        public Builder of(ItemLike... items) { this.items = Arrays.stream(items).map(ItemLike::asItem).toList(); return this; }
        public <T extends ItemSubPredicate> Builder withSubPredicate(ItemSubPredicate.Type<T> type, T predicate) { predicates.put(type.name(), predicate); return this; }
        public ItemPredicate build() { return new ItemPredicate(items, predicates); }
    }
}
