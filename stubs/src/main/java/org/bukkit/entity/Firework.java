// Minecraft server stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class Firework {

	private final Location location;

	private FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) {
		this.location = location;
		System.out.println("firework spawned at " + location);
	}

	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
	public void detonate() { System.out.println("firework detonated at " + location + ": " + meta); }
}
