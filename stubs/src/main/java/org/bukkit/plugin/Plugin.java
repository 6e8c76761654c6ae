// Minecraft server stand-in.
package org.bukkit.plugin;

import java.io.*;
import java.util.logging.*;

import org.bukkit.configuration.file.*;

public interface Plugin {

	File getDataFolder();
	PluginDescriptionFile getDescription();

	Logger getLogger();

	boolean isEnabled();
	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();
	InputStream getResource(String name);
}
