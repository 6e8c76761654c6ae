// Minecraft server stand-in.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat {

	private final IChatBaseComponent text;

	/**
	 * Ignores the type; toString always says action bar.
	 */
	public PacketPlayOutChat(IChatBaseComponent text, ChatMessageType type) { this.text = text; }
	@Override public String toString() { return "action bar: " + text; }
}
