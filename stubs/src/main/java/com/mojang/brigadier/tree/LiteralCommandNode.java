// Stand-in for Brigadier's LiteralCommandNode: matches its literal word.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
public class LiteralCommandNode<S> extends CommandNode<S> {
    String literal;
    public LiteralCommandNode(String literal, Command<S> command) { this.literal = literal; this.command = command; }
    public String getName() { return literal; }
    public void parse(StringReader r, CommandContextBuilder<S> ctx) throws CommandSyntaxException {
        if (!r.getRemaining().split(" ", -1)[0].equals(literal)) throw CommandSyntaxException.error("Expected literal " + literal, r);
        r.setCursor(r.getCursor() + literal.length());
        // Adds the node without the string range Brigadier records for the matched literal.
        ctx.withNode(this);
    }
}
