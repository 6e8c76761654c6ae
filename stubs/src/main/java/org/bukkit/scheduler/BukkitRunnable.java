// Minecraft server stand-in.
package org.bukkit.scheduler;

import org.bukkit.*;
import org.bukkit.plugin.*;

public abstract class BukkitRunnable implements Runnable {

	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		// No check here that it was already scheduled; Bukkit throws.
		return Bukkit.getScheduler().runTaskLater(plugin, this, delay);
	}
}
