// Stand-in for Brigadier's CommandDispatcher: registers literal trees, parses input node by node and executes.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;
public class CommandDispatcher<S> {
    RootCommandNode<S> root = new RootCommandNode<>();
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> n = command.build();
        root.addChild(n);
        return n;
    }
    public ParseResults<S> parse(String command, S source) { return parse(root, new StringReader(command), new CommandContextBuilder<>(this, source, root, 0)); }
    ParseResults<S> parse(CommandNode<S> node, StringReader in, CommandContextBuilder<S> ctx) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        // Returns on the first child that parses, whereas Brigadier parses every relevant child,
        // keeps the best result and follows redirects, which this stub ignores.
        for (CommandNode<S> child : node.getRelevantNodes(in)) {
            CommandContextBuilder<S> c = ctx.copy();
            StringReader r = new StringReader(in);
            try {
                child.parse(r, c);
                if (r.canRead() && r.peek() != ' ') throw CommandSyntaxException.error("Expected whitespace to end one argument, but found trailing data", r);
            } catch (CommandSyntaxException e) { errors.add(e); continue; }
            c.withCommand(child.getCommand());
            if (!r.canRead(2)) return new ParseResults<>(c, r, List.of());
            r.skip();
            return parse(child, r, c);
        }
        return new ParseResults<>(ctx, in, errors);
    }
    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        StringReader r = parse.reader;
        if (r.canRead()) {
            if (parse.errors.size() == 1) throw parse.errors.get(0);
            throw CommandSyntaxException.error(parse.getContext().nodes.isEmpty() ? "Unknown command" : "Incorrect argument for command", r);
        }
        CommandContext<S> c = parse.getContext().build(r.getString());
        if (c.getCommand() == null) throw CommandSyntaxException.error("Unknown or incomplete command", r);
        return c.getCommand().run(c);
    }
}
