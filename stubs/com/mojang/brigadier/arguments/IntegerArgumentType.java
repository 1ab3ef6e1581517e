// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    @Override
    public Integer parse(String word) throws CommandSyntaxException {
        try {
            int value = Integer.parseInt(word);
            if (value >= min && value <= max) return value;
            // Brigadier reports too-low and too-high as separate errors; this stub has one message
            // for both.
            throw new CommandSyntaxException("Integer must be from " + min + " to " + max + ", found " + value);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected an integer, found '" + word + "'");
        }
    }
}
