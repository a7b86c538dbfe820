// Stand-in for Minecraft's SwordItem: a tiered weapon with attack attributes.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(Tier t, Properties p) { super(t, p); }
    public static net.minecraft.world.item.component.ItemAttributeModifiers createAttributes(Tier t, int damage, float speed) { return DiggerItem.createAttributes(t, damage, speed); }
}
