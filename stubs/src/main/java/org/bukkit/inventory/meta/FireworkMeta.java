// Minecraft server stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.*;

public class FireworkMeta {

	private int power;

	private final List<FireworkEffect> effects = new ArrayList<>();
	public void setPower(int power) { this.power = power; }
	public void addEffect(FireworkEffect effect) { effects.add(effect); }
	@Override public String toString() { return "power " + power + " " + effects; }
}
