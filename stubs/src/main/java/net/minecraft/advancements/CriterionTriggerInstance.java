// Stand-in for Minecraft's CriterionTriggerInstance: criterion conditions.
package net.minecraft.advancements;
public interface CriterionTriggerInstance { }
