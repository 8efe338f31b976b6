// Stand-in for Brigadier's dispatcher: walks the command trees word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.List;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
	public CommandDispatcher() {
		super("", null);
	}

	public void register(ArgumentBuilder<S> command) {
		then(command);
	}

	public int execute(String line, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = walk(line, context);
		if (node.command == null) {
			// Errors are IllegalArgumentException here, whereas Brigadier's execute throws the
			// checked CommandSyntaxException.
			throw new IllegalArgumentException("Incomplete command: " + line);
		}
		return node.command.applyAsInt(context);
	}

	/**
	 * Brigadier has no suggest method; it offers getCompletionSuggestions, which returns a future.
	 */
	public List<String> suggest(String words, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		SuggestionsBuilder builder = new SuggestionsBuilder();
		for (ArgumentBuilder<S> child : walk(words, context)) {
			if (child.suggestions != null) {
				child.suggestions.getSuggestions(context, builder);
			}
		}
		return builder;
	}

	private ArgumentBuilder<S> walk(String line, CommandContext<S> context) {
		ArgumentBuilder<S> node = this;
		for (String word : line.split(" ")) {
			node = node.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown command: " + line));
			if (node.type != null) {
				context.put(node.name, word);
			}
		}
		return node;
	}
}
