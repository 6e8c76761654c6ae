// Minecraft server stand-in.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutChat {

	/**
	 * Keeps neither argument, unlike the server packet.
	 */
	public PacketPlayOutChat(IChatBaseComponent text, byte type) { }
}
