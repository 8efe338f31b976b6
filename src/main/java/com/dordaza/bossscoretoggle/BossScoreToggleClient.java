/*
 * Client-side part of the mod that lets the player turn boss bar and scoreboard visibility on or
 * off with chat commands and keeps these choices across sessions. At startup it resolves a
 * properties file path, loads the two saved flags, registers a HUD render callback, then registers
 * two commands. Both flags are static and shared by the command handlers, the HUD callback and the
 * public accessors. Each valid command updates a flag in memory first and then rewrites the whole
 * file.
 */
package com.dordaza.bossscoretoggle;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class BossScoreToggleClient implements ClientModInitializer {
	/**
	 * Both flags start true and stay true when the file or a key is missing; commands,
	 * loadSettings and the HUD callback all read or write them.
	 */
	private static boolean bossbarVisible = true;
	private static boolean scoreboardVisible = true;
	/**
	 * Null until initConfig runs, so loadSettings and saveSettings must only be called after it.
	 */
	private static File configFile;

	// Suggestion provider for "on" and "off"
	private static final SuggestionProvider<FabricClientCommandSource> ON_OFF_SUGGESTIONS =
		(context, builder) -> {
			// Suggestions are only hints; the word argument accepts any word, so other input still
			// reaches the executes handler.
			builder.suggest("on");
			builder.suggest("off");
			return builder.buildFuture();
		};

	@Override
	public void onInitializeClient() {
		// Order matters: initConfig sets configFile before loadSettings reads it, and settings are
		// loaded before commands can save over them.
		BossScoreToggle.LOGGER.info("Boss Score Toggle Client initialized!");

		// Initialize config file path
		initConfig();

		// Load settings from config file
		loadSettings();

		// Register HUD render callback for the scoreboard toggle
		registerScoreboardHiding();

		// Register client commands
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			// /bossbar toggle on/off command
			dispatcher.register(ClientCommandManager.literal("bossbar")
				.then(ClientCommandManager.literal("toggle")
					.then(ClientCommandManager.argument("state", StringArgumentType.word())
						.suggests(ON_OFF_SUGGESTIONS)
						.executes(context -> {
							String state = StringArgumentType.getString(context, "state");
							// Matching ignores case, so "ON" and "Off" both work; any other word
							// goes to the error branch.
							if ("on".equalsIgnoreCase(state)) {
								setBossbarVisible(true);
								context.getSource().sendFeedback(class_2561.method_43470("Bossbar turned ON"));
							} else if ("off".equalsIgnoreCase(state)) {
								setBossbarVisible(false);
								context.getSource().sendFeedback(class_2561.method_43470("Bossbar turned OFF"));
							} else {
								context.getSource().sendError(class_2561.method_43470("Use 'on' or 'off'"));
								// Returning 0 skips saveSettings, so the file keeps its previous
								// values.
								return 0;
							}
							// Save the settings when changed
							saveSettings();
							return 1;
						}))));

			// /scoreboard toggle on/off command
			dispatcher.register(ClientCommandManager.literal("scoreboard")
				.then(ClientCommandManager.literal("toggle")
					.then(ClientCommandManager.argument("state", StringArgumentType.word())
						.suggests(ON_OFF_SUGGESTIONS)
						.executes(context -> {
							// Same flow as the bossbar command, but it sets scoreboardVisible,
							// which the HUD callback checks on every render.
							String state = StringArgumentType.getString(context, "state");
							if ("on".equalsIgnoreCase(state)) {
								setScoreboardVisible(true);
								context.getSource().sendFeedback(class_2561.method_43470("Scoreboard turned ON"));
							} else if ("off".equalsIgnoreCase(state)) {
								setScoreboardVisible(false);
								context.getSource().sendFeedback(class_2561.method_43470("Scoreboard turned OFF"));
							} else {
								context.getSource().sendError(class_2561.method_43470("Use 'on' or 'off'"));
								return 0;
							}
							// Save the settings when changed
							saveSettings();
							return 1;
						}))));
		});
	}

	private void initConfig() {
		// Get Minecraft client instance and game directory
		class_310 client = class_310.method_1551();
		// The config folder is a "config" directory under the folder held in client.field_1697.
		File configDir = new File(client.field_1697, "config");

		// Create the config directory if it doesn't exist
		if (!configDir.exists()) {
			// The result of mkdirs is ignored; if creation fails, a later save throws an
			// IOException that is only logged.
			configDir.mkdirs();
		}

		// Set up the config file
		configFile = new File(configDir, "boss-score-toggle.properties");
	}

	private void loadSettings() {
		// With no file, both flags keep their initial value of true.
		if (!configFile.exists()) {
			// File doesn't exist yet, use defaults
			return;
		}

		Properties props = new Properties();
		try (FileReader reader = new FileReader(configFile)) {
			props.load(reader);

			// Read settings with defaults if not found
			bossbarVisible = Boolean.parseBoolean(props.getProperty("bossbar.visible", "true"));
			scoreboardVisible = Boolean.parseBoolean(props.getProperty("scoreboard.visible", "true"));

			BossScoreToggle.LOGGER.info("Loaded settings: Bossbar={}, Scoreboard={}",
										bossbarVisible, scoreboardVisible);
		} catch (IOException e) {
			// If props.load throws, neither assignment runs, so both flags keep the values they
			// had before.
			BossScoreToggle.LOGGER.warn("Failed to load settings: {}", e.getMessage());
			// Continue with default values
		}
	}

	private void saveSettings() {
		Properties props = new Properties();
		// String.valueOf writes "true" or "false", which parseBoolean in loadSettings reads back
		// unchanged.
		props.setProperty("bossbar.visible", String.valueOf(bossbarVisible));
		props.setProperty("scoreboard.visible", String.valueOf(scoreboardVisible));

		// FileWriter truncates the file, so each save rewrites both keys together.
		try (FileWriter writer = new FileWriter(configFile)) {
			props.store(writer, "Boss Score Toggle Settings");
			BossScoreToggle.LOGGER.info("Saved settings: Bossbar={}, Scoreboard={}",
										bossbarVisible, scoreboardVisible);
		} catch (IOException e) {
			// The flag has already changed in memory, so a failed save keeps the setting for this
			// session but not for the next launch.
			BossScoreToggle.LOGGER.error("Failed to save settings: {}", e.getMessage());
		}
	}

	/**
	 * The accessors are static, so visibility state is shared by the whole class rather than held
	 * per instance.
	 */
	public static boolean isBossbarVisible() {
		return bossbarVisible;
	}

	public static void setBossbarVisible(boolean visible) {
		bossbarVisible = visible;
	}

	public static boolean isScoreboardVisible() {
		return scoreboardVisible;
	}

	public static void setScoreboardVisible(boolean visible) {
		scoreboardVisible = visible;
	}

	private void registerScoreboardHiding() {
		// Runs on every HUD render but does nothing while the scoreboard is visible.
		HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
			if (!scoreboardVisible) {
				// Get Minecraft client instance
				class_310 client = class_310.method_1551();
				// Calls hideScoreboardElements only when the client instance, client.field_1687
				// and client.field_1724 are all non-null.
				if (client != null && client.field_1687 != null && client.field_1724 != null) {
					hideScoreboardElements(client);
				}
			}
		});
	}
	
	private void hideScoreboardElements(class_310 client) {
		// Intentionally does nothing
	}
}
