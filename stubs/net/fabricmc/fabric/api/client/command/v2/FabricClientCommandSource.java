// Stand-in for Fabric API's command source: the chat, printed.
package net.fabricmc.fabric.api.client.command.v2;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;

public class FabricClientCommandSource {
	public final List<String> chat = new ArrayList<>();

	public void sendFeedback(class_2561 message) {
		chat.add(message.getString());
		System.out.println(message.getString());
	}

	public void sendError(class_2561 message) {
		sendFeedback(message);
	}
}
