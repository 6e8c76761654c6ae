// Minecraft server stand-in.
package org.bukkit;

public enum Material {
	STAINED_GLASS_PANE, ENDER_PEARL, FIREWORK, NOTE_BLOCK, POTION, PAPER, MAGMA_CREAM, SLIME_BALL, SKULL_ITEM
}
