// Stand-in for Minecraft's ArmorItem: armour of a material for one equipment slot.
package net.minecraft.world.item;

import net.minecraft.core.*;

public class ArmorItem extends Item {
    protected final Type type;
    protected final Holder<ArmorMaterial> material;

    /**
     * No armour attribute modifiers are built from the material, unlike Minecraft's ArmorItem.
     */
    public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties p) {
        super(p);
        this.material = material;
        this.type = type;
    }

    public Type getType() { return type; }
    public Holder<ArmorMaterial> getMaterial() { return material; }

    public enum Type {
        HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13), BODY(16);
        final int unit;
        Type(int unit) { this.unit = unit; }
        public int getDurability(int m) { return unit * m; }
    }
}
