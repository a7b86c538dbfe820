package de.aldabex.puremashtweaks.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Common base of the mod's armor pieces; GetArmorName adds the rainbow name and texture.
 */
public class CustomArmorItem extends ArmorItem {
    public CustomArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }
}
