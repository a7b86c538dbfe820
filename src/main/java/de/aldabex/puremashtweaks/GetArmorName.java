/*
 * Names and textures armor pieces according to a RAINBOW_INFUSED flag on the stack. getName builds
 * a plain prefixed string and hands it to getRainbowText, which colors each character from its
 * position and the current clock, so the name shifts every time it is rebuilt. getArmorTexture
 * swaps in rainbow layer textures for flagged stacks.
 */
package de.aldabex.puremashtweaks;

import de.aldabex.puremashtweaks.component.ModDataComponents;
import de.aldabex.puremashtweaks.item.CustomArmorItem;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GetArmorName extends CustomArmorItem {

    public GetArmorName(Holder<ArmorMaterial> material, Type type, Properties properties) {
        super(material, type, properties);
    }

    @Override
    public @NotNull Component getName(ItemStack stack) {

        if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {

            // Both parts are flattened to plain strings, because getRainbowText restyles
            // characters one by one and would not keep any existing styling.
            String prefix = Component.translatable("item.puremashtweaks.rainbow_prefix").getString();
            String baseName = super.getName(stack).getString();
            return getRainbowText(prefix + " " + baseName);
        }

        return super.getName(stack);
    }

    public static Component getRainbowText(String text) {
        MutableComponent finalComponent = Component.empty();

        // Hue advances one degree every 5 ms, so the whole spectrum passes every 1800 ms.
        long time = System.currentTimeMillis() / 5;

        for (int i = 0; i < text.length(); i++) {
            // Each character sits 25 degrees further round the wheel; for example, time 100 and i
            // = 2 give (100 + 50) % 360 = 150, a hue of about 0.417.
            float hue = ((time + (i * 25)) % 360) / 360f;

            int color = java.awt.Color.HSBtoRGB(hue, 0.7f, 1.0f);

            finalComponent.append(Component.literal(String.valueOf(text.charAt(i)))
                    .withStyle(Style.EMPTY.withColor(TextColor.fromRgb(color))));
        }

        return finalComponent;
    }

    public @Nullable ResourceLocation getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, ArmorMaterial.Layer layer, boolean innerModel) {

        if (Boolean.TRUE.equals(stack.get(ModDataComponents.RAINBOW_INFUSED.get()))) {

            // innerModel selects texture layer 2, otherwise layer 1.
            String layerSuffix = innerModel ? "2" : "1";

            return ResourceLocation.parse("puremashtweaks:textures/models/armor/rainbow_layer_" + layerSuffix + ".png");
        }

        // Unflagged stacks return null, leaving the texture choice to the caller.
        return null;

    }

}
