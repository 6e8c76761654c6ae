package com.zalravik.Utils;

import java.io.File;

import org.bstats.bukkit.Metrics;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Starts bStats. isEnabled tells whether bStats' own config file leaves it on.
 */
public class MetricsLite {

	private boolean enabled;

	public MetricsLite(Plugin plugin, int serviceId) {
		new Metrics(plugin, serviceId);
		File config = new File(new File(plugin.getDataFolder().getParentFile(), "bStats"), "config.yml");
		enabled = YamlConfiguration.loadConfiguration(config).getBoolean("enabled", true);
	}

	public boolean isEnabled() {
		return enabled;
	}
}
