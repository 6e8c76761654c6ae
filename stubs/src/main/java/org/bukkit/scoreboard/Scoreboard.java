// Minecraft server stand-in.
package org.bukkit.scoreboard;

public class Scoreboard {

	private Objective objective;

	public Objective registerNewObjective(String name, String criteria) {
		// Replaces the prior objective, unlike Bukkit.
		objective = new Objective();
		return objective;
	}

	@Override public String toString() { return String.valueOf(objective); }
}
