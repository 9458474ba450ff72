// Stand-in for Brigadier's CommandDispatcher: holds literal trees and runs typed commands on them.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

    public void register(LiteralArgumentBuilder<S> root) {
        roots.add(root);
    }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = null;
        List<LiteralArgumentBuilder<S>> next = roots;
        // Only literal words match here; Brigadier also parses argument nodes.
        for (String word : input.trim().split("\\s+")) {
            // Unknown input throws IllegalArgumentException here, whereas Brigadier throws
            // CommandSyntaxException.
            node = next.stream().filter(n -> n.literal.equals(word) && n.requirement.test(source))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command: " + input));
            next = node.children;
        }
        return node.command.run(new CommandContext<>(source));
    }
}
