// Stand-in for Minecraft's client (MinecraftClient).
package net.minecraft;

import java.io.File;

public class class_310 {
	private static class_310 instance;
	public final File field_1697;
	public Object field_1687;
	public Object field_1724;

	/**
	 * This stub's constructor takes only a run directory, while Minecraft's client takes its full
	 * launch arguments.
	 */
	public class_310(File runDirectory) {
		field_1697 = runDirectory;
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}
}
