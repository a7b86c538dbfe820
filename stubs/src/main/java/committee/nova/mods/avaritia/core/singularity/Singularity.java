// Stand-in for Avaritia's Singularity: a singularity kind and the item count needed to craft it.
package committee.nova.mods.avaritia.core.singularity;
import net.minecraft.resources.*;
public class Singularity {
    private int count;
    public Singularity(ResourceLocation id, int count) { this.count = count; }
    public int getCount() { return count; }
}
