// Stand-in for Minecraft's Component: chat text (literal or translated) with a style and siblings.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.network.chat.contents.*;
public interface Component extends com.mojang.brigadier.Message {
    Style getStyle();
    ComponentContents getContents();
    List<Component> getSiblings();
    default String getString() {
        // Contents that are neither translatable nor plain text throw ClassCastException here,
        // unlike Minecraft.
        StringBuilder sb = new StringBuilder(getContents() instanceof TranslatableContents t ? t.resolve() : ((PlainTextContents) getContents()).text());
        for (Component c : getSiblings()) sb.append(c.getString());
        return sb.toString();
    }
    default MutableComponent copy() {
        MutableComponent c = MutableComponent.create(getContents()).setStyle(getStyle());
        getSiblings().forEach(s -> c.append(s.copy()));
        return c;
    }
    static MutableComponent literal(String text) { return MutableComponent.create(new PlainTextContents(text)); }
    static MutableComponent translatable(String key, Object... args) { return MutableComponent.create(new TranslatableContents(key, null, args)); }
    static MutableComponent empty() { return literal(""); }
}
