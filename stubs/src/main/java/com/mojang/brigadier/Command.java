// Stand-in for Brigadier's Command: the action run when a parsed command executes.
package com.mojang.brigadier;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
public interface Command<S> { int run(CommandContext<S> context) throws CommandSyntaxException; }
