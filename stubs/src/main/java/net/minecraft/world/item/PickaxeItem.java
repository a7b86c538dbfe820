// Stand-in for Minecraft's PickaxeItem: a digger for the mineable/pickaxe tag.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(Tier t, Properties p) { super(t, net.minecraft.tags.BlockTags.MINEABLE_WITH_PICKAXE, p); }
}
