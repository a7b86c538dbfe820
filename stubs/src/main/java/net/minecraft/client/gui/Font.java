// Stand-in for Minecraft's Font: text metrics without rendering (none needed here).
package net.minecraft.client.gui;
public class Font {}
