// Stand-in for Minecraft's Material: a texture in an atlas, as named by a model.
package net.minecraft.client.resources.model;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
public record Material(ResourceLocation atlasLocation, ResourceLocation texture) {
    public TextureAtlasSprite sprite() { return new TextureAtlasSprite(atlasLocation, texture); }
}
