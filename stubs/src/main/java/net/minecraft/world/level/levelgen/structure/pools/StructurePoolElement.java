// Stand-in for Minecraft's StructurePoolElement: a pool piece.
package net.minecraft.world.level.levelgen.structure.pools;
import java.util.function.*;
public abstract class StructurePoolElement {
    public static Function<StructureTemplatePool.Projection, SinglePoolElement> single(String id) { return p -> new SinglePoolElement(id, p); }
}
