// Minecraft server stand-in.
package org.bukkit.event;

/**
 * An event. Those that a plugin may cancel use the flag here.
 */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
