// Minecraft server stand-in.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		// Keeps the case of the code letter, where Bukkit lowercases it.
		return text.replaceAll(code + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
