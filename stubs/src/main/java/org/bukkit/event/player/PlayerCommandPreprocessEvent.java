// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerCommandPreprocessEvent extends PlayerEvent {

	public PlayerCommandPreprocessEvent(Player player, String message) { super(player, message); }
}
