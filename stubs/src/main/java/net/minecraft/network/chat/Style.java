// Stand-in for Minecraft's Style: a text colour and formats; unset ones come from a parent.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.*;
public record Style(TextColor color, Set<ChatFormatting> formats) {
    public static final Style EMPTY = new Style(null, Set.of());
    public TextColor getColor() { return color; }
    public Style withColor(TextColor c) { return new Style(c, formats); }
    /**
     * RESET is just added as a format here; Minecraft returns the empty style for it.
     */
    public Style applyFormat(ChatFormatting f) { return f.isColor() ? withColor(TextColor.fromLegacyFormat(f)) : applyTo(new Style(null, Set.of(f))); }
    public Style applyFormats(ChatFormatting... fs) {
        Style s = this;
        for (ChatFormatting f : fs) s = s.applyFormat(f);
        return s;
    }
    public Style applyTo(Style parent) {
        Set<ChatFormatting> s = EnumSet.noneOf(ChatFormatting.class);
        s.addAll(parent.formats);
        s.addAll(formats);
        return new Style(color != null ? color : parent.color, s);
    }
}
