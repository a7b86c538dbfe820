// Stand-in for Minecraft's BakedQuad: one baked face (vertex data, tint, side, sprite).
package net.minecraft.client.renderer.block.model;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
public record BakedQuad(int[] getVertices, int getTintIndex, Direction getDirection, TextureAtlasSprite getSprite, boolean isShade) {}
