package com.dordaza.bossscoretoggle;

import static com.dordaza.bossscoretoggle.BossScoreToggleClient.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.Test;

public class BossScoreToggleTest {
	private static int run(String command) {
		return Main.dispatcher.execute(command, Main.source);
	}

	@Test
	public void commandsToggleSaveAndReload() throws Exception {
		File game = Files.createTempDirectory("game").toFile();
		Main.start(game);
		assertEquals(List.of("on", "off"), Main.dispatcher.suggest("scoreboard toggle", Main.source));
		assertEquals(0, run("bossbar toggle maybe"));
		assertFalse(new File(game, "config/boss-score-toggle.properties").exists());

		assertEquals(1, run("bossbar toggle off"));
		assertEquals(1, run("scoreboard toggle OFF"));
		assertEquals(List.of("Use 'on' or 'off'", "Bossbar turned OFF", "Scoreboard turned OFF"), Main.source.chat);

		setBossbarVisible(true);
		setScoreboardVisible(true);
		Main.start(game);
		assertFalse(isBossbarVisible() || isScoreboardVisible());
	}
}
