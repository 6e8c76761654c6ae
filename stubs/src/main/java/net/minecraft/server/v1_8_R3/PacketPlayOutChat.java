// Minecraft server stand-in, for compiling only.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat {

	public PacketPlayOutChat(IChatBaseComponent text, byte type) { }
}
