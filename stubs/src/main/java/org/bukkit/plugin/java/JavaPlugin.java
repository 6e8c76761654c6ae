// Minecraft server stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {

	private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private boolean enabled;

	public void init(PluginDescriptionFile description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
		plugins.put(getClass(), this);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugins.get(type)); }
	public void onEnable() { }
	public void onDisable() { }

	public final void setEnabled(boolean enabled) {
		if(this.enabled != enabled) {
			getLogger().info((enabled ? "Enabling " : "Disabling ") + description.getName() + " v" + description.getVersion());
			this.enabled = enabled;
			if(enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}

	@Override public boolean isEnabled() { return enabled; }
	@Override public File getDataFolder() { return dataFolder; }
	@Override public PluginDescriptionFile getDescription() { return description; }
	@Override public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public Command getCommand(String name) { return Bukkit.getServer().getPluginCommand(name); }

	@Override
	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	@Override
	public FileConfiguration getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}

	@Override
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		// With no config.yml in the jar this throws, unlike Bukkit, which then sets no defaults.
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("config.yml"), StandardCharsets.UTF_8)));
	}

	@Override
	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(IOException e) {
			getLogger().severe("Could not save config.yml: " + e);
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			if(!file.exists()) {
				dataFolder.mkdirs();
				Files.copy(getResource("config.yml"), file.toPath());
			}
		} catch(IOException e) {
			getLogger().severe("Could not save config.yml: " + e);
		}
	}
}
