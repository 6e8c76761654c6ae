// Minecraft server stand-in.
package com.mojang.authlib;

import java.util.*;

import com.mojang.authlib.properties.*;

public class GameProfile {

	private final UUID id;
	private final String name;

	private final Map<String, Property> properties = new HashMap<>();

	public GameProfile(UUID id, String name) { this.id = id; this.name = name; }
	/**
	 * A plain map with one property per key, unlike authlib's PropertyMap, which is a multimap.
	 */
	public Map<String, Property> getProperties() { return properties; }
}
