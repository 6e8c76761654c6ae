/*
 * Loads menus.yml the same way as Lang and resolves menu titles and lore from it. Colour codes and
 * %player% are filled in for the given player before the menus and the click listener show or
 * compare the text.
 */
package com.zalravik.Files;

import com.zalravik.*;
import com.zalravik.Utils.*;

import java.io.*;
import java.util.*;

import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;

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

	/**
	 * Returns a new list and leaves the config's own list as read.
	 */
	public static List<String> getList(Player p, String path) {
		return Message.replaceList(p, config.getStringList(path));
	}
}
