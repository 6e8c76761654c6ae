/*
 * Loads lang.yml into a static config that the rest of the plugin reads through get. It also
 * supplies the shared load and save helpers that Menus and Data call with their own files.
 */
package com.zalravik.Files;

import com.zalravik.*;

import java.io.*;
import java.nio.charset.*;

import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

/**
 * lang.yml in the plugin folder, with the jar's lang.yml as its defaults. Menus and Data load their
 * files the same way.
 */
public class Lang {

	private static Plugin plugin = main.getPlugin(main.class);
	private static File file;
	private static FileConfiguration config;

	public static void setup() {
		file = new File(plugin.getDataFolder(), "lang.yml");
		config = load(file);
	}

	public static FileConfiguration get() {
		return config;
	}

	public static void save() {
		save(config, file);
	}

	static FileConfiguration load(File file) {
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		// The jar resource is looked up by the file's bare name, so it must sit at the jar's root.
		// When there is none, keys missing from the file read as absent.
		InputStream defaults = plugin.getResource(file.getName());
		if(defaults != null) {
			// Defaults answer only for keys the file lacks and are not written to disk by save.
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
		}
		return config;
	}

	static void save(FileConfiguration config, File file) {
		try {
			config.save(file);
		} catch(IOException e) {
			// Failures are logged rather than thrown, so callers carry on with the values held in
			// memory.
			plugin.getLogger().warning("Could not save " + file.getName() + ": " + e.getMessage());
		}
	}
}
