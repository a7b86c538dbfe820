// Stand-in for Minecraft's Rect2i: an integer screen rectangle.
package net.minecraft.client.renderer;
public class Rect2i {}
