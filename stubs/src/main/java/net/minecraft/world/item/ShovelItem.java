// Stand-in for Minecraft's ShovelItem: a digger for the mineable/shovel tag.
package net.minecraft.world.item;

public class ShovelItem extends DiggerItem {
    public ShovelItem(Tier t, Properties p) { super(t, net.minecraft.tags.BlockTags.MINEABLE_WITH_SHOVEL, p); }
}
