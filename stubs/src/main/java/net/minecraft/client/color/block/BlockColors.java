// Stand-in for Minecraft's BlockColors: block tint handlers (none are used here).
package net.minecraft.client.color.block;
public class BlockColors {}
