// Minecraft server stand-in.
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutTitle {

	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}

	private final EnumTitleAction action;
	private final IChatBaseComponent text;

	/**
	 * Drops the fade times, unlike the server packet.
	 */
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
	}

	@Override public String toString() { return action.name().toLowerCase() + ": " + text; }
}
