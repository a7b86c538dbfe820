/*
 * Item that shows a prefixed, character-by-character colored name for stacks flagged
 * RAINBOW_INFUSED, and always adds a styled description line to its tooltip. getRainbowText
 * repeats the armor name's coloring: hue advances one degree every 5 ms and 25 degrees per
 * character, wrapping at 360.
 */
package de.aldabex.puremashtweaks;

import de.aldabex.puremashtweaks.component.ModDataComponents;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.NotNull;

public class RainbowGetItemName extends Item {
    public RainbowGetItemName(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull Component getName(ItemStack stack) {
        if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {
            // Prefix and base name are joined as plain text, so every character, the joining space
            // included, gets its own color.
            String prefix = Component.translatable("item.puremashtweaks.rainbow_prefix").getString();
            String baseName = super.getName(stack).getString();
            return getRainbowText(prefix + " " + baseName);
        }
        return super.getName(stack);
    }

    public static Component getRainbowText(String text) {
        MutableComponent finalComponent = Component.empty();
        long time = System.currentTimeMillis() / 5;
        for (int i = 0; i < text.length(); i++) {
            // For example, time 400 and i = 0 give 400 % 360 = 40, a hue of about 0.111.
            float hue = ((time + (i * 25)) % 360) / 360f;
            int color = java.awt.Color.HSBtoRGB(hue, 0.7f, 1.0f);
            finalComponent.append(Component.literal(String.valueOf(text.charAt(i)))
                    .withStyle(Style.EMPTY.withColor(TextColor.fromRgb(color))));
        }
        return finalComponent;
    }
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The description key is the item's own translation key plus ".desc". It is added before
        // the superclass call, so it sits above anything the superclass appends.
        tooltip.add(Component.translatable(this.getDescriptionId() + ".desc")
                .withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.ITALIC));

        super.appendHoverText(stack, context, tooltip, flag);
    }
}
