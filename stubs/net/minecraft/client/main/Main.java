// Stand-in for Minecraft's start: loads the mod as Fabric Loader does, reads chat.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

public class Main {
	public static final FabricClientCommandSource source = new FabricClientCommandSource();
	public static CommandDispatcher<FabricClientCommandSource> dispatcher;

	public static void main(String[] args) throws Exception {
		start(new File(args.length > 0 ? args[0] : "run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				if (line.endsWith("\t")) {
					System.out.println(dispatcher.suggest(line.strip().substring(1), source));
				} else if (line.startsWith("/")) {
					dispatcher.execute(line.substring(1), source);
				}
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
			for (HudRenderCallback listener : HudRenderCallback.EVENT) {
				listener.onHudRender(null, null);
			}
		}
	}

	public static void start(File gameDirectory) throws Exception {
		class_310 client = new class_310(gameDirectory);
		// Only the first class in each main or client array is matched, whereas Fabric Loader runs
		// every listed entrypoint.
		Matcher entry = Pattern.compile("\"(main|client)\": \\[\"(.+?)\"")
			.matcher(new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
		while (entry.find()) {
			Object mod = Class.forName(entry.group(2)).getConstructor().newInstance();
			// Entrypoints run in file order here, whereas Fabric Loader runs main entrypoints
			// before client ones.
			if (mod instanceof ModInitializer main) {
				main.onInitialize();
			} else {
				((ClientModInitializer) mod).onInitializeClient();
			}
		}
		client.field_1687 = new Object();
		client.field_1724 = new Object();
		dispatcher = new CommandDispatcher<>();
		for (ClientCommandRegistrationCallback listener : ClientCommandRegistrationCallback.EVENT) {
			listener.register(dispatcher, null);
		}
	}
}
