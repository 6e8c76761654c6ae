package com.zalravik.Files;

import com.zalravik.Utils.Message;
import com.zalravik.main;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Menus {

	private static Plugin plugin = main.getPlugin(main.class);
	private static File file;
	private static FileConfiguration config;

	public static void setup() {
		file = new File(plugin.getDataFolder(), "menus.yml");
		config = Lang.load(file);
	}

	public static FileConfiguration get() {
		return config;
	}

	public static void save() {
		Lang.save(config, file);
	}

	public static String getString(Player p, String path) {
		return Message.replace(p, config.getString(path));
	}

	public static List<String> getList(Player p, String path) {
		return Message.replaceList(p, config.getStringList(path));
	}
}
