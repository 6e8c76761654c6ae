package com.zalravik.Files;

import com.zalravik.main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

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
