// Stand-in for Minecraft's Unbreakable: marks a stack as never taking damage.
package net.minecraft.world.item.component;

public record Unbreakable(boolean showInTooltip) {}
