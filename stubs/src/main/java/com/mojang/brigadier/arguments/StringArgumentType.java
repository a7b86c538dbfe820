// Stand-in for Brigadier's StringArgumentType: here only the greedy kind (the rest of the input).
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType greedyString() { return new StringArgumentType(); }
    public static String getString(CommandContext<?> c, String name) { return c.getArgument(name, String.class); }
    public String parse(StringReader r) {
        String s = r.getRemaining();
        r.setCursor(r.getString().length());
        return s;
    }
}
