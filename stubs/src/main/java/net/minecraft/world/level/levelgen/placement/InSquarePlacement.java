// Stand-in for Minecraft's InSquarePlacement: square spread.
package net.minecraft.world.level.levelgen.placement;
public class InSquarePlacement extends PlacementModifier {
    InSquarePlacement() { super("in_square"); }
    public static InSquarePlacement spread() { return new InSquarePlacement(); }
}
