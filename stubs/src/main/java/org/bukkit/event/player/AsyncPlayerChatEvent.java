// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class AsyncPlayerChatEvent extends PlayerEvent {

	public AsyncPlayerChatEvent(Player player, String message) { super(player, message); }
}
