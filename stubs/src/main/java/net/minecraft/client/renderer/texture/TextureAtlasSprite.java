// Stand-in for Minecraft's TextureAtlasSprite: a named texture in an atlas, no pixels.
package net.minecraft.client.renderer.texture;
import net.minecraft.resources.*;
public record TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {
    public float getU0() { return 0; }
    public float getU1() { return 1; }
    public float getV0() { return 0; }
    public float getV1() { return 1; }
}
