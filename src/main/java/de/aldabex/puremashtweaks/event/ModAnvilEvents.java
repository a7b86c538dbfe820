/*
 * Turns a synthorium weapon, tool or armor piece plus a rainbow singularity in an anvil into an
 * infused copy of that item. The listener runs on the game event bus whenever the anvil inputs
 * change. It marks the output with the rainbow-infused component, which the item classes read to
 * build their names, and cancels the event when the gear carries the singularity-locked flag.
 */
package de.aldabex.puremashtweaks.event;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.ModItems;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AnvilUpdateEvent;

@EventBusSubscriber(modid = "puremashtweaks", bus = EventBusSubscriber.Bus.GAME)
public class ModAnvilEvents {

  @SubscribeEvent
  public static void onAnvilUpdate(AnvilUpdateEvent event) {
    ItemStack left = event.getLeft();
    ItemStack right = event.getRight();

    boolean isSynthoriumGear = isSynthoriumGear(left);
    boolean isRainbowSingularity = right.is(ModItems.RAINBOW_SINGULARITY.get());

    if (isSynthoriumGear && isRainbowSingularity) {
      // Copying leaves the stack in the left slot unchanged, and every component already on it
      // carries over to the result.
      ItemStack result = left.copy();
      result.set(ModDataComponents.RAINBOW_INFUSED.get(), true);

      event.setOutput(result);
      // Charges 10 experience levels and consumes one singularity from the right slot, even when
      // more are stacked there.
      event.setCost(10);
      event.setMaterialCost(1);

      // A missing lock component reads as null and counts as unlocked; cancelling here drops the
      // output set above.
      if (Boolean.TRUE.equals(left.get(ModDataComponents.SINGULARITY_LOCKED.get()))) {
        event.setCanceled(true);
      }
    }
  }

  /**
   * Only these nine items match; any other left item leaves the event untouched.
   */
  private static boolean isSynthoriumGear(ItemStack stack) {
    return (
        stack.is(ModItems.SYNTHORIUM_HELMET.get()) ||
            stack.is(ModItems.SYNTHORIUM_CHESTPLATE.get()) ||
            stack.is(ModItems.SYNTHORIUM_LEGGINGS.get()) ||
            stack.is(ModItems.SYNTHORIUM_BOOTS.get()) ||
            stack.is(ModItems.SYNTHORIUM_SWORD.get()) ||
            stack.is(ModItems.SYNTHORIUM_SHOVEL.get()) ||
            stack.is(ModItems.SYNTHORIUM_AXE.get()) ||
            stack.is(ModItems.SYNTHORIUM_HOE.get()) ||
            stack.is(ModItems.SYNTHORIUM_PICKAXE.get())
    );
  }

}
