// Stand-in for Brigadier's RequiredArgumentBuilder: builds a node parsing a typed argument.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.tree.*;
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    String name;
    ArgumentType<T> type;
    RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
    protected RequiredArgumentBuilder<S, T> getThis() { return this; }
    /**
     * Unlike Brigadier, no requirement, redirect or suggestions provider reaches the node.
     */
    public ArgumentCommandNode<S, T> build() { return build(new ArgumentCommandNode<>(name, type, command)); }
}
