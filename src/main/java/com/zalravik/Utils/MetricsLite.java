/*
 * Starts bStats metrics for the plugin and reads whether bStats is enabled from the shared
 * bStats/config.yml beside the plugin folder.
 */
package com.zalravik.Utils;

import java.io.*;

import org.bstats.bukkit.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class MetricsLite {

	private boolean enabled;

	public MetricsLite(Plugin plugin, int serviceId) {
		new Metrics(plugin, serviceId);
		File config = new File(new File(plugin.getDataFolder().getParentFile(), "bStats"), "config.yml");
		// A missing file or key counts as enabled.
		enabled = YamlConfiguration.loadConfiguration(config).getBoolean("enabled", true);
	}

	public boolean isEnabled() {
		return enabled;
	}
}
