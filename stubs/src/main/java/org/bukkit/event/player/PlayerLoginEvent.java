// Minecraft server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerLoginEvent extends PlayerEvent {

	public enum Result {
		/**
		 * Bukkit also has KICK_FULL, KICK_BANNED and KICK_WHITELIST.
		 */
		ALLOWED, KICK_OTHER
	}

	private Result result = Result.ALLOWED;

	public PlayerLoginEvent(Player player) { super(player, null); }
	public Result getResult() { return result; }
	public void disallow(Result result, String message) { this.result = result; this.message = message; }
}
