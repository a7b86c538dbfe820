// Stand-in for Brigadier's CommandSyntaxException: a parse or execution error.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.*;
public class CommandSyntaxException extends Exception {
    /**
     * Drops type, which Brigadier keeps for getType.
     */
    public CommandSyntaxException(CommandExceptionType type, Message message) { super(message.getString(), null, false, false); }
    public static CommandSyntaxException error(String text, ImmutableStringReader r) {
        int c = r.getCursor();
        String m = text + " at position " + c + ": " + (c > 10 ? "..." : "") + r.getString().substring(Math.max(0, c - 10), c) + "<--[HERE]";
        return new CommandSyntaxException(null, () -> m);
    }
}
