// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player player, String joinMessage) { super(player, joinMessage); }
	public String getJoinMessage() { return message; }
	public void setJoinMessage(String joinMessage) { message = joinMessage; }
}
