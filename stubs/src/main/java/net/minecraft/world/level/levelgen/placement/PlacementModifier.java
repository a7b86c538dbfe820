// Stand-in for Minecraft's PlacementModifier: a placement step.
package net.minecraft.world.level.levelgen.placement;
public abstract class PlacementModifier {
    String type;
    PlacementModifier(String type) { this.type = "minecraft:" + type; }
}
