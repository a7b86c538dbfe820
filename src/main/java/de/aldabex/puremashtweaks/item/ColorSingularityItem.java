/*
 * A singularity item that carries two fixed colour values, glints unless Shift is held, and names
 * its ingredient in the tooltip. The ingredient comes from SingularityIngredientRegistry, looked
 * up by this item. The Shift check sits in a nested helper class so that client-only Screen code
 * is reached only on the client.
 */
package de.aldabex.puremashtweaks.item;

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

public class ColorSingularityItem extends Item {

    /**
     * Both colours are set at construction and can only be read back through the getters.
     */
    private final int color0;
    private final int color1;

    public ColorSingularityItem(Properties properties, int color0, int color1) {
        super(properties);
        this.color0 = color0;
        this.color1 = color1;
    }

    public int getColor0() {
        return this.color0;
    }

    public int getColor1() {
        return this.color1;
    }

    // 1. Enchantment / Foil Glint Logic
    // Returns true (glowing) if Shift is NOT held. Returns false (normal) if Shift IS held.
    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        // On a server the glint is always off, which keeps the client-only helper from being
        // loaded there.
        if (!FMLEnvironment.dist.isClient()) {
            return false;
        }
        return !ClientHelper.isShiftDown();
    }

    // 2. Tooltip Logic
    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltipComponents, @NotNull TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);

        // Look up the ingredient from the registry
        Item ingredient = SingularityIngredientRegistry.getIngredient(this);

        if (ingredient != null && ingredient != Items.AIR) {
            // On the server this is always false, so the hint branch runs there.
            boolean isShiftDown = FMLEnvironment.dist.isClient() && ClientHelper.isShiftDown();

            if (isShiftDown) {
                // --- SHIFT PRESSED: SHOW DETAILS ---

                // Get Mod Name
                String modId = BuiltInRegistries.ITEM.getKey(ingredient).getNamespace();
                // If no mod container matches the namespace, only the first letter is capitalised,
                // so "minecraft" would show as "Minecraft".
                String modName = ModList.get().getModContainerById(modId)
                        .map(ModContainer::getModInfo)
                        .map(IModInfo::getDisplayName)
                        .orElse(modId.substring(0, 1).toUpperCase() + modId.substring(1)); // Fallback to capitalized ID

                tooltipComponents.add(Component.empty());
                tooltipComponents.add(Component.literal("Ingredient:").withStyle(ChatFormatting.GOLD));
                // The default stack's hover name is turned into a plain string, so its own styling
                // is replaced by yellow.
                tooltipComponents.add(Component.literal(ingredient.getDefaultInstance().getHoverName().getString()).withStyle(ChatFormatting.YELLOW));
                tooltipComponents.add(Component.literal("(" + modName + ")").withStyle(ChatFormatting.BLUE, ChatFormatting.ITALIC));

            } else {
                // --- SHIFT NOT PRESSED: SHOW HINT ---
                tooltipComponents.add(Component.empty());
                tooltipComponents.add(Component.literal("[SHIFT]").withStyle(ChatFormatting.DARK_GRAY));
                tooltipComponents.add(Component.literal("Show ingredient").withStyle(ChatFormatting.GRAY));
            }
        }
    }

    // --- CLIENT HELPER CLASS ---
    // This isolates the Client-Only code so the Server doesn't crash when loading this class.
    private static class ClientHelper {
        /**
         * Marked client-only because Screen is a client class; callers check the environment
         * before calling this.
         */
        @OnlyIn(Dist.CLIENT)
        public static boolean isShiftDown() {
            return Screen.hasShiftDown();
        }
    }
}
