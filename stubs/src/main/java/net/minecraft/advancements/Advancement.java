// Stand-in for Minecraft's Advancement: an advancement.
package net.minecraft.advancements;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
/**
 * Unlike Minecraft's Advancement, this record has no telemetry flag and no name component.
 */
public record Advancement(Optional<ResourceLocation> parent, Optional<DisplayInfo> display, AdvancementRewards rewards, Map<String, Criterion<?>> criteria, AdvancementRequirements requirements) {
    public JsonObject toJson() {
        return PlainJson.obj("parent", parent, "display", display, "rewards", rewards.recipes().isEmpty() ? null : rewards, "criteria", criteria, "requirements", requirements.requirements());
    }
    public static class Builder {
        Optional<ResourceLocation> parent = Optional.empty();
        Optional<DisplayInfo> display = Optional.empty();
        AdvancementRewards rewards = new AdvancementRewards(List.of());
        Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;
        public static Builder advancement() { return new Builder(); }
        public static Builder recipeAdvancement() { return new Builder(); }
        public Builder parent(AdvancementHolder parent) { return parent(parent.id()); }
        public Builder parent(ResourceLocation parent) { this.parent = Optional.of(parent); return this; }
        public Builder display(DisplayInfo display) { this.display = Optional.of(display); return this; }
        public Builder rewards(AdvancementRewards.Builder rewards) { this.rewards = rewards.build(); return this; }
        public Builder addCriterion(String name, Criterion<?> criterion) {
            if (criteria.putIfAbsent(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }
        public Builder requirements(AdvancementRequirements.Strategy strategy) { this.strategy = strategy; return this; }
        public AdvancementHolder build(ResourceLocation id) {
            if (criteria.isEmpty()) throw new IllegalStateException("Advancement " + id + " has no criteria");
            return new AdvancementHolder(id, new Advancement(parent, display, rewards, new LinkedHashMap<>(criteria), strategy.create(criteria.keySet())));
        }
        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) {
            AdvancementHolder h = build(ResourceLocation.parse(id));
            output.accept(h);
            return h;
        }
    }
}
