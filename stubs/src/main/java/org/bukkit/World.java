// Minecraft server stand-in.
package org.bukkit;

import org.bukkit.entity.*;

public class World {

	private final String name;

	public World(String name) { this.name = name; }
	public String getName() { return name; }

	/**
	 * Always a Firework, whatever the type, unlike Bukkit.
	 */
	public Firework spawnEntity(Location location, EntityType type) { return new Firework(location); }
}
