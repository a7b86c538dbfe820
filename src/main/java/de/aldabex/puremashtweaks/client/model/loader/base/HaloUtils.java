package de.aldabex.puremashtweaks.client.model.loader.base;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

/**
 * Builds the halo quad: the item's square grown by size pixels on every side, just behind the
 * item layers, tinted with the halo colour.
 */
public class HaloUtils {
    private static final float HALO_Z = 7.0F / 16.0F;

    public static BakedQuad generateHaloQuad(TextureAtlasSprite sprite, int size, int color) {
        float spread = size / 16.0F;
        float min = -spread;
        float max = 1.0F + spread;
        // Vertex colours are stored as ABGR, while the setting holds ARGB.
        int abgr = (color & 0xFF00FF00) | ((color >> 16) & 0xFF) | ((color & 0xFF) << 16);
        int[] vertices = new int[32];
        putVertex(vertices, 0, min, max, abgr, sprite.getU0(), sprite.getV0());
        putVertex(vertices, 1, min, min, abgr, sprite.getU0(), sprite.getV1());
        putVertex(vertices, 2, max, min, abgr, sprite.getU1(), sprite.getV1());
        putVertex(vertices, 3, max, max, abgr, sprite.getU1(), sprite.getV0());
        return new BakedQuad(vertices, -1, Direction.SOUTH, sprite, false);
    }

    // One vertex is x, y, z, colour, u, v, light and normal: eight ints.
    private static void putVertex(int[] vertices, int index, float x, float y, int abgr, float u, float v) {
        int offset = index * 8;
        vertices[offset] = Float.floatToRawIntBits(x);
        vertices[offset + 1] = Float.floatToRawIntBits(y);
        vertices[offset + 2] = Float.floatToRawIntBits(HALO_Z);
        vertices[offset + 3] = abgr;
        vertices[offset + 4] = Float.floatToRawIntBits(u);
        vertices[offset + 5] = Float.floatToRawIntBits(v);
        vertices[offset + 6] = 0;
        vertices[offset + 7] = 0x7F << 16;
    }
}
