// Minecraft server stand-in.
package net.minecraft.server.v1_12_R1;

import org.bukkit.entity.*;

public class PlayerConnection {

	private final Player player;

	public PlayerConnection(Player player) { this.player = player; }
	/**
	 * Prints the packet as a chat line instead of sending it.
	 */
	public void sendPacket(Object packet) { player.sendMessage(packet.toString()); }
}
