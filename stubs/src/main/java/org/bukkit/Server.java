// Minecraft server stand-in.
package org.bukkit;

import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_12_R1.scheduler.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public class Server {

	protected final Map<String, Player> players = new LinkedHashMap<>();
	protected final Map<String, Command> commands = new HashMap<>();
	protected final CraftScheduler scheduler = new CraftScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World("world");

	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginManager getPluginManager() { return pluginManager; }
	public String getIp() { return InetAddress.getLoopbackAddress().getHostAddress(); }
	public Collection<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
	public String getName() { return "CraftBukkit"; }
	public String getVersion() { return "stand-in (MC: 1.12.2)"; }
	/**
	 * Only one world, named world, exists here.
	 */
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public Command getPluginCommand(String name) { return commands.get(name); }

	/**
	 * Not part of Bukkit's Server; fires the quit event only for an online player.
	 */
	public void quit(Player p) {
		if(players.remove(p.getName()) != null) {
			PlayerQuitEvent event = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
			pluginManager.callEvent(event);
			if(event.getQuitMessage() != null) {
				System.out.println(event.getQuitMessage());
			}
		}
	}
}
