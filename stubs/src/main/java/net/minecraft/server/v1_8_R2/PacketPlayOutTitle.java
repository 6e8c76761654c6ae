// Minecraft server stand-in.
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutTitle {

	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}

	/**
	 * Stores nothing, unlike the server packet.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
	}
}
