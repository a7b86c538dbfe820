// Stand-in for Minecraft's AxeItem: a digger for the mineable/axe tag.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier t, Properties p) { super(t, net.minecraft.tags.BlockTags.MINEABLE_WITH_AXE, p); }
}
