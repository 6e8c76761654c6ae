// Minecraft server stand-in.
package org.bukkit.command;

public class CommandSender {

	public String getName() { return "CONSOLE"; }
	/**
	 * Always true in this stub, unlike Bukkit, which checks the sender's permissions.
	 */
	public boolean hasPermission(String permission) { return true; }

	public void sendMessage(String message) {
		for(String line : message.split("\n")) {
			System.out.println(getName() + ": " + line);
		}
	}
}
