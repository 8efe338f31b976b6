/*
 * Starts the mod in a temporary game folder through the stub launcher and issues toggle commands.
 * It checks that each mixin cancels only when its own element is hidden, then restarts to show
 * that the hidden states persist.
 */
package com.dordaza.bossscoretoggle.mixin;

import static com.dordaza.bossscoretoggle.BossScoreToggleClient.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.main.Main;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class BossScoreToggleTest {
	private static int run(String command) {
		return Main.dispatcher.execute(command, Main.source);
	}

	/**
	 * Runs a handler on a fresh cancellable CallbackInfo and reports whether the handler cancelled
	 * it.
	 */
	private static boolean cancels(Consumer<CallbackInfo> handler) {
		CallbackInfo info = new CallbackInfo("render", true);
		handler.accept(info);
		return info.isCancelled();
	}

	@Test
	public void commandsToggleSaveReloadAndHideTheHud() throws Exception {
		File game = Files.createTempDirectory("game").toFile();
		Main.start(game);
		assertEquals(List.of("on", "off"), Main.dispatcher.suggest("scoreboard toggle", Main.source));
		// A word other than on or off must return 0 and must not create the config file.
		assertEquals(0, run("bossbar toggle maybe"));
		assertFalse(new File(game, "config/boss-score-toggle.properties").exists());

		assertEquals(1, run("bossbar toggle off"));
		assertTrue(cancels(new BossBarHudMixin()::hideBossbar));
		assertFalse(cancels(new InGameHudMixin()::hideScoreboard));
		assertEquals(1, run("scoreboard toggle OFF"));
		assertTrue(cancels(new InGameHudMixin()::hideScoreboard));
		assertEquals(List.of("Use 'on' or 'off'", "Bossbar turned OFF", "Scoreboard turned OFF"), Main.source.chat);

		// Setting both flags visible in memory before the restart means only the saved file can
		// make them hidden again.
		setBossbarVisible(true);
		setScoreboardVisible(true);
		Main.start(game);
		assertFalse(isBossbarVisible() || isScoreboardVisible());
	}
}
