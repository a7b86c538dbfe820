/*
 * Gives a shovel a coloured, prefixed name once it is rainbow infused; digging and all other
 * behavior come from the standard shovel item.
 */
package de.aldabex.puremashtweaks.item;

import de.aldabex.puremashtweaks.RainbowGetItemName;
import de.aldabex.puremashtweaks.component.ModDataComponents;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

import org.jetbrains.annotations.NotNull;

public class DescriptiveRainbowShovelItem extends ShovelItem {
  public DescriptiveRainbowShovelItem(Tier tier, Properties properties) {
    super(tier, properties);
  }

  @NotNull
  @Override
  public Component getName(ItemStack stack) {
    // Boolean.TRUE.equals tolerates an absent component, which reads as null, so a shovel that was
    // never infused keeps its default name.
    if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {
      String prefix = Component.translatable("item.puremashtweaks.rainbow_prefix").getString();
      String baseName = super.getName(stack).getString();
      // For prefix P and base name N the text becomes "P N", and that whole string is passed to
      // the rainbow colouring helper.
      return RainbowGetItemName.getRainbowText(prefix + " " + baseName);
    }
    return super.getName(stack);
  }

}
