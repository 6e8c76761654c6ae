// Minecraft server stand-in.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection {

	protected final Map<String, Object> map;
	protected ConfigurationSection defaults;

	public ConfigurationSection(Map<?, ?> map) {
		this.map = new LinkedHashMap<>();
		map.forEach((key, value) -> this.map.put(String.valueOf(key), value instanceof Map ? new ConfigurationSection((Map<?, ?>) value).map : value));
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> parent(String path, boolean create) {
		Map<String, Object> parent = map;
		String[] keys = path.split("\\.");
		for(int x = 0; x < keys.length - 1 && parent != null; x++) {
			if(create && !(parent.get(keys[x]) instanceof Map)) {
				parent.put(keys[x], new LinkedHashMap<String, Object>());
			}
			parent = parent.get(keys[x]) instanceof Map ? (Map<String, Object>) parent.get(keys[x]) : null;
		}
		return parent;
	}

	private static String key(String path) { return path.substring(path.lastIndexOf('.') + 1); }

	/**
	 * The defaults in their order, with the values here in their place.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> values) {
		Map<String, Object> merged = new ConfigurationSection(defaults).map;
		values.forEach((key, value) -> merged.put(key, value instanceof Map && merged.get(key) instanceof Map
				? merge((Map<String, Object>) merged.get(key), (Map<String, Object>) value) : value));
		return merged;
	}

	protected void copyDefaults() {
		if(defaults != null) {
			Map<String, Object> merged = merge(defaults.map, map);
			map.clear();
			map.putAll(merged);
		}
	}

	public boolean isSet(String path) {
		return parent(path, false) != null && parent(path, false).get(key(path)) != null;
	}

	public Object get(String path) {
		if(isSet(path)) {
			return parent(path, false).get(key(path));
		}
		return defaults == null ? null : defaults.get(path);
	}

	/**
	 * Stores a null value, which then reads as unset; Bukkit removes the key instead.
	 */
	public void set(String path, Object value) { parent(path, true).put(key(path), value); }

	public void addDefault(String path, Object value) {
		if(defaults == null) {
			defaults = new ConfigurationSection(new HashMap<>());
		}
		defaults.set(path, value);
	}

	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public int getInt(String path) { return (int) getDouble(path); }

	public double getDouble(String path) {
		return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0;
	}

	public boolean getBoolean(String path) { return getBoolean(path, false); }

	public boolean getBoolean(String path, boolean fallback) {
		return get(path) instanceof Boolean ? (Boolean) get(path) : fallback;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List) {
			((List<?>) get(path)).forEach(item -> list.add(String.valueOf(item)));
		}
		return list;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		// Returns a copy without defaults, so writes to it leave this section unchanged, unlike
		// Bukkit's live child section.
		return get(path) instanceof Map ? new ConfigurationSection((Map<?, ?>) get(path)) : null;
	}

	/**
	 * Ignores deep and lists only top-level keys, where Bukkit's deep listing adds nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
}
