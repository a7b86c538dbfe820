// Stand-in for Minecraft's HoeItem: a digger for the mineable/hoe tag.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier t, Properties p) { super(t, net.minecraft.tags.BlockTags.MINEABLE_WITH_HOE, p); }
}
