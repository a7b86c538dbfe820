// Stand-in for Brigadier's RootCommandNode: the nameless root of the command tree.
package com.mojang.brigadier.tree;
import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
public class RootCommandNode<S> extends CommandNode<S> {
    public String getName() { return ""; }
    public void parse(StringReader r, CommandContextBuilder<S> ctx) { }
}
