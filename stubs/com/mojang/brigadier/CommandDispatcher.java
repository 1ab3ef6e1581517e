// Stand-in for Brigadier's CommandDispatcher: walks the registered tree word by word and runs the last node's command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        for (String word : input.trim().split(" +")) {
            node = null;
            for (ArgumentBuilder<S, ?> child : children) {
                if (child.accept(word, arguments)) {
                    node = child;
                    break;
                }
            }
            if (node == null) throw new CommandSyntaxException("Unknown command: " + input);
            children = node.children;
        }
        if (node.command == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command.run(new CommandContext<>(arguments));
    }
}
