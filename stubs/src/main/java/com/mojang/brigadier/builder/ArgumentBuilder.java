// Stand-in for Brigadier's ArgumentBuilder: collects children and the command of a node.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    List<CommandNode<S>> arguments = new ArrayList<>();
    Command<S> command;
    protected abstract T getThis();
    /**
     * Brigadier's then() throws on a builder that has a redirect; this stub has no redirects and
     * no such check.
     */
    public T then(ArgumentBuilder<S, ?> a) { arguments.add(a.build()); return getThis(); }
    public T executes(Command<S> c) { command = c; return getThis(); }
    public Command<S> getCommand() { return command; }
    public abstract CommandNode<S> build();
    <N extends CommandNode<S>> N build(N n) { arguments.forEach(n::addChild); return n; }
}
