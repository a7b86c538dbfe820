// Stand-in for Minecraft's RandomSpreadStructurePlacement: grid placement.
package net.minecraft.world.level.levelgen.structure.placement;
public class RandomSpreadStructurePlacement extends StructurePlacement {
    int spacing, separation;
    RandomSpreadType spreadType;
    public RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType spreadType, int salt) {
        super("minecraft:random_spread", salt);
        this.spacing = spacing;
        this.separation = separation;
        this.spreadType = spreadType;
    }
}
