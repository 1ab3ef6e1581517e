// Stand-in for Brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    /**
     * Public here; Brigadier builds these through literal().
     */
    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    @Override
    public boolean accept(String word, Map<String, Object> arguments) {
        return word.equals(literal);
    }
}
