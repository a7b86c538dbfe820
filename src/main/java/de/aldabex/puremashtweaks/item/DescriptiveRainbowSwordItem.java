/*
 * Gives a sword a coloured, prefixed name once it is rainbow infused; combat and all other
 * behavior come from the standard sword item.
 */
package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.RainbowGetItemName;
import de.aldabex.puremashtweaks.component.ModDataComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

import org.jetbrains.annotations.NotNull;

public class DescriptiveRainbowSwordItem extends SwordItem {
  public DescriptiveRainbowSwordItem(Tier tier, Properties properties) {
    super(tier, properties);
  }

  @NotNull
  @Override
  public Component getName(ItemStack stack) {
    // The infused flag is set by the anvil handler on a copied stack; an absent flag reads as null
    // here and counts as not infused.
    if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {
      String prefix = Component.translatable("item.puremashtweaks.rainbow_prefix").getString();
      String baseName = super.getName(stack).getString();
      // Concatenates the translated prefix, one space and the plain base name, then colours the
      // combined text as a whole.
      return RainbowGetItemName.getRainbowText(prefix + " " + baseName);
    }
    return super.getName(stack);
  }

}
