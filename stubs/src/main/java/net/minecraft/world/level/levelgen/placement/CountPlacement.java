// Stand-in for Minecraft's CountPlacement: count.
package net.minecraft.world.level.levelgen.placement;
public class CountPlacement extends PlacementModifier {
    int count;
    CountPlacement(int count) { super("count"); this.count = count; }
    public static CountPlacement of(int count) { return new CountPlacement(count); }
}
