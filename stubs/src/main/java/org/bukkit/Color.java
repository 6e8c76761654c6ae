// Minecraft server stand-in.
package org.bukkit;

/**
 * An enum of names here; Bukkit's Color is a class holding RGB values.
 */
public enum Color {
	YELLOW, WHITE, TEAL, SILVER, RED, PURPLE, ORANGE, OLIVE, NAVY, MAROON, LIME, GREEN, GRAY, FUCHSIA, BLUE, BLACK, AQUA
}
