// Minecraft server stand-in.
package org.bukkit;

import java.util.*;

public class FireworkEffect {

	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final List<Color> colors = new ArrayList<>();
	/**
	 * Starts null, where Bukkit's builder starts at BALL.
	 */
	private Type type;
	private boolean trail;
	private boolean flicker;

	public static Builder builder() { return new Builder(); }

	public static class Builder {

		private final FireworkEffect effect = new FireworkEffect();

		public Builder withColor(Color color) { effect.colors.add(color); return this; }
		public Builder with(Type type) { effect.type = type; return this; }
		public Builder trail(boolean trail) { effect.trail = trail; return this; }
		public Builder flicker(boolean flicker) { effect.flicker = flicker; return this; }
		/**
		 * Allows an effect with no colors, which Bukkit refuses.
		 */
		public FireworkEffect build() { return effect; }
	}

	@Override
	public String toString() {
		return type + " " + colors + (trail ? " trail" : "") + (flicker ? " flicker" : "");
	}
}
