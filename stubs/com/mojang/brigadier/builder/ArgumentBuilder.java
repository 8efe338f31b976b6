// Stand-in for Brigadier's builders: a literal (no type) or argument node and its children.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.ArrayList;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> extends ArrayList<ArgumentBuilder<S>> {
	public final String name;
	public final StringArgumentType type;
	public SuggestionProvider<S> suggestions;
	public ToIntFunction<CommandContext<S>> command;

	public ArgumentBuilder(String name, StringArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		add(child);
		return this;
	}

	/**
	 * Any node takes suggestions here; in Brigadier only RequiredArgumentBuilder has suggests.
	 */
	public ArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
		suggestions = provider;
		return this;
	}

	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		this.command = command;
		return this;
	}
}
