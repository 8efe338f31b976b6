// Stand-in for Brigadier's suggestions builder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder extends ArrayList<String> {
	public void suggest(String text) {
		add(text);
	}

	public CompletableFuture<SuggestionsBuilder> buildFuture() {
		// Completes with the builder itself, not a Suggestions object as in Brigadier.
		return CompletableFuture.completedFuture(this);
	}
}
