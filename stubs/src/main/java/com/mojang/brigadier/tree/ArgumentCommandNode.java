// Stand-in for Brigadier's ArgumentCommandNode: parses a typed argument and stores it by name.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    String name;
    ArgumentType<T> type;
    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command) { this.name = name; this.type = type; this.command = command; }
    public String getName() { return name; }
    /**
     * Adds the node with no string range, unlike Brigadier, where withNode also records the span
     * the argument was parsed from.
     */
    public void parse(StringReader r, CommandContextBuilder<S> ctx) throws CommandSyntaxException { ctx.withArgument(name, type.parse(r)).withNode(this); }
}
