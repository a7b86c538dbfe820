// Stand-in for Minecraft's InventoryChangeTrigger: has-items criteria.
package net.minecraft.advancements.critereon;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
public class InventoryChangeTrigger {
    /**
     * Holds items only; Minecraft's instance also has player and slot-count conditions.
     */
    public record TriggerInstance(List<ItemPredicate> items) implements CriterionTriggerInstance {
        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... items) { return hasItems(Arrays.stream(items).map(ItemPredicate.Builder::build).toArray(ItemPredicate[]::new)); }
        public static Criterion<TriggerInstance> hasItems(ItemPredicate... items) { return new Criterion<>(ResourceLocation.withDefaultNamespace("inventory_changed"), new TriggerInstance(List.of(items))); }
        public static Criterion<TriggerInstance> hasItems(ItemLike... items) { return hasItems(Arrays.stream(items).map(i -> ItemPredicate.Builder.item().of(i)).toArray(ItemPredicate.Builder[]::new)); }
    }
}
