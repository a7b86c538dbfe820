// Stand-in for Minecraft's ItemColor: computes an item's tint for a layer.
package net.minecraft.client.color.item;
import net.minecraft.world.item.*;
public interface ItemColor {
    int getColor(ItemStack stack, int tintIndex);
}
