// Stand-in for Minecraft's RenderType: a render state (none is used here).
package net.minecraft.client.renderer;
public class RenderType {}
