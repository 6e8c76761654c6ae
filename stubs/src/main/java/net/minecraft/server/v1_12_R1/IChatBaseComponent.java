// Minecraft server stand-in.
package net.minecraft.server.v1_12_R1;

import java.util.*;

import org.yaml.snakeyaml.*;

public class IChatBaseComponent {

	private final String text;

	public IChatBaseComponent(String text) { this.text = text; }
	@Override public String toString() { return text; }

	public static class ChatSerializer {

		public static IChatBaseComponent a(String json) {
			// Keeps only the top-level text value, unlike the server's full JSON parse.
			return new IChatBaseComponent(String.valueOf(((Map<?, ?>) new Yaml().load(json)).get("text")));
		}
	}
}
