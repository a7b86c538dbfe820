// Stand-in for Minecraft's TextColor: an RGB text colour.
package net.minecraft.network.chat;
import net.minecraft.*;
public record TextColor(int getValue) {
    public static TextColor fromRgb(int rgb) { return new TextColor(rgb & 0xFFFFFF); }
    public static TextColor fromLegacyFormat(ChatFormatting f) { return f.isColor() ? new TextColor(f.getColor()) : null; }
}
