/*
 * Gives an axe a coloured, prefixed name once it is rainbow infused; all other behavior comes from
 * the standard axe item.
 */
package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.RainbowGetItemName;
import de.aldabex.puremashtweaks.component.ModDataComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

import org.jetbrains.annotations.NotNull;

public class DescriptiveRainbowAxeItem extends AxeItem {
  public DescriptiveRainbowAxeItem(Tier tier, Properties properties) {
    super(tier, properties);
  }

  @NotNull
  @Override
  public Component getName(ItemStack stack) {
    // An absent component reads as null, which this check treats as not infused, so an axe that
    // was never infused keeps its default name.
    if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {
      String prefix = Component.translatable("item.puremashtweaks.rainbow_prefix").getString();
      String baseName = super.getName(stack).getString();
      // Joins the translated prefix and the plain base name with one space, so prefix P and name N
      // give "P N" before colouring.
      return RainbowGetItemName.getRainbowText(prefix + " " + baseName);
    }
    return super.getName(stack);
  }

}
