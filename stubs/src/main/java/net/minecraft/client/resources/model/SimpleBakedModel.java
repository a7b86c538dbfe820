// Stand-in for Minecraft's SimpleBakedModel: a baked model holding fixed quads and flags.
package net.minecraft.client.resources.model;
import java.util.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.block.state.*;
public record SimpleBakedModel(List<BakedQuad> quads, boolean useAmbientOcclusion, boolean usesBlockLight, boolean isGui3d,
        TextureAtlasSprite getParticleIcon, ItemTransforms getTransforms, ItemOverrides getOverrides) implements BakedModel {
    /**
     * Any non-null side gives no quads, unlike Minecraft, which keeps culled faces for each side.
     */
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource random) { return side == null ? quads : List.of(); }
    public boolean isCustomRenderer() { return false; }
}
