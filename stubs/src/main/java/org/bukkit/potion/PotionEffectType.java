// Minecraft server stand-in.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP, NIGHT_VISION, REGENERATION, INVISIBILITY;

	public static PotionEffectType getByName(String name) {
		for(PotionEffectType type : values()) {
			if(type.name().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
