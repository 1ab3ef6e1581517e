// Stand-in for Brigadier's CommandDispatcher: parses and runs commands.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    // Walks the tree word by word, then runs the last node's command
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = root;
        // The first child that accepts a word wins, and a failing argument parse ends the run at
        // once; Brigadier tries other branches.
        for (String word : input.trim().split(" +")) {
            Iterator<ArgumentBuilder<S, ?>> children = node.children.iterator();
            do {
                if (!children.hasNext()) throw new CommandSyntaxException("Unknown command: " + input);
                node = children.next();
            } while (!node.accept(word, arguments));
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.run(new CommandContext<>(arguments));
    }
}
