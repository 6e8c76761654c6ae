/*
 * Holds data.yml, loaded through Lang.load and saved through Lang.save. setup must run before get
 * or save, because both use the fields it fills.
 */
package com.zalravik.Files;

import com.zalravik.*;

import java.io.*;

import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class Data {

	private static Plugin plugin = main.getPlugin(main.class);
	private static File file;
	private static FileConfiguration config;

	public static void setup() {
		file = new File(plugin.getDataFolder(), "data.yml");
		config = Lang.load(file);
	}

	public static FileConfiguration get() {
		return config;
	}

	public static void save() {
		Lang.save(config, file);
	}
}
