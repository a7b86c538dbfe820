// Stand-in for Minecraft's BowItem: marks bows (the engineer switches weapons on it).
package net.minecraft.world.item;

public class BowItem extends Item {
    public BowItem(Properties p) { super(p); }
}
