// Stand-in for Minecraft's StructureTemplatePool: a template pool.
package net.minecraft.world.level.levelgen.structure.pools;
import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
public class StructureTemplatePool {
    Holder<StructureTemplatePool> fallback;
    List<Entry> elements;
    public StructureTemplatePool(Holder<StructureTemplatePool> fallback, List<Pair<Function<Projection, ? extends StructurePoolElement>, Integer>> elements, Projection projection) {
        this.fallback = fallback;
        // Keeps each element once with its weight, while Minecraft's pool also repeats every
        // element weight times in its pick list.
        this.elements = elements.stream().map(p -> new Entry(p.getFirst().apply(projection), p.getSecond())).toList();
    }
    record Entry(StructurePoolElement element, int weight) { }
    public enum Projection { TERRAIN_MATCHING, RIGID }
}
