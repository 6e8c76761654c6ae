// Minecraft server stand-in.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {

	private DisplaySlot slot;
	private String displayName;

	private final Map<String, Score> scores = new LinkedHashMap<>();
	public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
	public void setDisplayName(String displayName) { this.displayName = displayName; }
	public Score getScore(String entry) { return scores.computeIfAbsent(entry, key -> new Score()); }

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(slot + " " + displayName);
		scores.entrySet().stream().sorted((a, b) -> b.getValue().score - a.getValue().score)
				.forEach(entry -> text.append("\n  ").append(entry.getValue().score).append(' ').append(entry.getKey()));
		return text.toString();
	}
}
