// Minecraft server stand-in.
package net.minecraft.server.v1_9_R2;

public class PacketPlayOutChat {

	/**
	 * Keeps neither argument, unlike the server packet.
	 */
	public PacketPlayOutChat(IChatBaseComponent text, byte type) { }
}
