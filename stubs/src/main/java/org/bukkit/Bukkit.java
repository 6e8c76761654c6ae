// Minecraft server stand-in.
package org.bukkit;

import java.util.*;
import java.util.logging.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;
import org.bukkit.scoreboard.*;

public final class Bukkit {

	private static Server server;

	public static void setServer(Server server) { Bukkit.server = server; }
	public static Server getServer() { return server; }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static World getWorld(String name) { return server.getWorld(name); }
	/**
	 * A new manager on each call, unlike Bukkit's one per server.
	 */
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	public static Logger getLogger() { return Logger.getLogger("Minecraft"); }

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(title, size);
	}

	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	/**
	 * Fixed false, unlike Bukkit, which reads the server setting.
	 */
	public static boolean getOnlineMode() { return false; }
	public static String getVersion() { return server.getVersion(); }
	public static String getName() { return server.getName(); }
}
