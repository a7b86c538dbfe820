/*
 * Item whose tooltip adds a translated ".desc" line and, when the registry maps this item to a
 * real ingredient, either a Shift hint or the ingredient's name and the display name of the mod
 * that owns it. The Shift state is read through a nested helper class, so the Screen class is only
 * touched when running on the client.
 */
package de.aldabex.puremashtweaks.util;

import de.aldabex.puremashtweaks.item.SingularityIngredientRegistry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforgespi.language.IModInfo;

import org.jetbrains.annotations.NotNull;

public class GetName extends Item {
    public GetName(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        // Always add the standard singularity description
        tooltip.add(Component.translatable(this.getDescriptionId() + ".desc").withStyle(ChatFormatting.DARK_PURPLE));
        // The description line is added before the superclass lines, so it always comes first.
        super.appendHoverText(stack, context, tooltip, flag);

        // Determine ingredient
        Item ingredient = SingularityIngredientRegistry.getIngredient(this);
        // A null or AIR ingredient means no mapping, and then no ingredient lines are added at
        // all.
        if (ingredient != null && ingredient != Items.AIR) {
            // Only query shift state on the client; otherwise Screen would be classloaded on server.
            boolean shift = FMLEnvironment.dist.isClient() && ClientHelper.isShiftDown();
            if (shift) {
                var key = BuiltInRegistries.ITEM.getKey(ingredient);
                String modid = key.getNamespace();
                // If the namespace has no loaded mod container, the id is capitalised instead, for
                // example "create" becomes "Create".
                String friendly = ModList.get().getModContainerById(modid)
                        .map(ModContainer::getModInfo)
                        .map(IModInfo::getDisplayName)
                        .orElse(modid.substring(0, 1).toUpperCase() + modid.substring(1));
                // The empty component puts a blank line between the description and the ingredient
                // block.
                tooltip.add(Component.empty());
                tooltip.add(Component.literal("Ingredient:").withStyle(ChatFormatting.GOLD));
                tooltip.add(Component.literal(ingredient.getDefaultInstance().getHoverName().getString())
                        .withStyle(ChatFormatting.YELLOW));
                tooltip.add(Component.literal("(" + friendly + ")")
                        .withStyle(ChatFormatting.BLUE, ChatFormatting.ITALIC));
            } else {
                tooltip.add(Component.empty());
                tooltip.add(Component.literal("[SHIFT]").withStyle(ChatFormatting.DARK_GRAY));
                tooltip.add(Component.literal("Show ingredient").withStyle(ChatFormatting.GRAY));
            }
        }
    }

    private static class ClientHelper {
        @OnlyIn(Dist.CLIENT)
        public static boolean isShiftDown() {
            return Screen.hasShiftDown();
        }
    }
}
