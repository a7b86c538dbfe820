// Stand-in for Minecraft's Criterion: a criterion.
package net.minecraft.advancements;
public record Criterion<T extends CriterionTriggerInstance>(net.minecraft.resources.ResourceLocation trigger, T conditions) { }
