// Minecraft server stand-in.
package net.minecraft.server.v1_10_R1;

public interface IChatBaseComponent {

	class ChatSerializer {

		/**
		 * Throws for any input, unlike the server, which parses the JSON.
		 */
		public static IChatBaseComponent a(String json) { throw new UnsupportedOperationException(json); }
	}
}
