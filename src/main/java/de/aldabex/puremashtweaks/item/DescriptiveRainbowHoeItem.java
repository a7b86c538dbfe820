/*
 * Gives a hoe a coloured, prefixed name once it is rainbow infused; all other behavior comes from
 * the standard hoe item.
 */
package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.RainbowGetItemName;
import de.aldabex.puremashtweaks.component.ModDataComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

import org.jetbrains.annotations.NotNull;

public class DescriptiveRainbowHoeItem extends HoeItem {
  public DescriptiveRainbowHoeItem(Tier tier, Properties properties) {
    super(tier, properties);
  }

  @NotNull
  @Override
  public Component getName(ItemStack stack) {
    // A missing component reads as null and fails this check, so a hoe that was never infused
    // falls through to its normal name.
    if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {
      String prefix = Component.translatable("item.puremashtweaks.rainbow_prefix").getString();
      // getString flattens the inherited name to plain text, so any styling on it is replaced by
      // the rainbow colouring applied to the joined string.
      String baseName = super.getName(stack).getString();
      return RainbowGetItemName.getRainbowText(prefix + " " + baseName);
    }
    return super.getName(stack);
  }

}
