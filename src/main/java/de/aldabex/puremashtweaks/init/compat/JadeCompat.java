/*
 * Adds a Jade tooltip line for synthesis tables showing what the current grid would craft. The
 * provider is registered for TierCraftTableBlock, and each tooltip refresh on the client matches
 * the block entity's inventory against the table's recipe type. When a recipe matches, the line
 * shows the result count and the result name.
 */
package de.aldabex.puremashtweaks.init.compat;

import de.aldabex.puremashtweaks.Const;
import de.aldabex.puremashtweaks.api.common.crafting.ITierCraftingRecipe;
import de.aldabex.puremashtweaks.api.common.crafting.TierInput;
import de.aldabex.puremashtweaks.block.entity.SynthesisTableBlockEntity;
import de.aldabex.puremashtweaks.common.block.craft.TierCraftTableBlock;
import de.aldabex.puremashtweaks.init.registry.ModRecipeTypes;
import de.aldabex.puremashtweaks.init.registry.ModTooltips;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.block.entity.BlockEntity;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

@WailaPlugin
public class JadeCompat implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // The provider is bound by block class, so the block entity type is checked again inside
        // appendTooltip.
        registration.registerBlockComponent(CraftingComponentProvider.INSTANCE, TierCraftTableBlock.class);
    }

    /**
     * An enum singleton gives Jade one stateless instance to call for every looked-at block.
     */
    public enum CraftingComponentProvider implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            ClientLevel level = Minecraft.getInstance().level;
            // No client level means no world is loaded, so there is no recipe manager to query and
            // nothing is added.
            if (level == null) return;
            
            BlockEntity be = accessor.getBlockEntity();
            if (be instanceof SynthesisTableBlockEntity craftTile) {
                // The matching recipe is looked up again on every tooltip refresh. The client copy
                // of the inventory is read as a 9 by 9 grid. If nothing matches, no line is added.
                ITierCraftingRecipe recipe = level.getRecipeManager()
                        .getRecipeFor(ModRecipeTypes.CRAFTING_TABLE_RECIPE.get(),
                                TierInput.of(9, 9, craftTile.getInventory().getStacks(), 0), level)
                        .map(RecipeHolder::value).orElse(null);
                
                if (recipe != null) {
                    // The result is read through the level's registry access. Its count and hover
                    // name fill the CRAFTING tooltip after the fixed table label.
                    ItemStack output = recipe.getResultItem(level.registryAccess());
                    tooltip.add(ModTooltips.CRAFTING.args("Synthesis Table", output.getCount(), output.getHoverName()).build());
                }
            }
        }

        @Override
        public ResourceLocation getUid() {
            // The namespaced id Jade uses to tell this provider apart from others.
            return Const.rl("crafting_table");
        }
    }
}
