// Stand-in for Minecraft's AdvancementType: frames.
package net.minecraft.advancements;
public enum AdvancementType { TASK, CHALLENGE, GOAL }
