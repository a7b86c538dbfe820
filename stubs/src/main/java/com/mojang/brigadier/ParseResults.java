// Stand-in for Brigadier's ParseResults: the context built while parsing, the reader and node errors.
package com.mojang.brigadier;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
public class ParseResults<S> {
    CommandContextBuilder<S> ctx;
    StringReader reader;
    List<CommandSyntaxException> errors;
    ParseResults(CommandContextBuilder<S> ctx, StringReader reader, List<CommandSyntaxException> errors) { this.ctx = ctx; this.reader = reader; this.errors = errors; }
    public CommandContextBuilder<S> getContext() { return ctx; }
    public ImmutableStringReader getReader() { return reader; }
}
