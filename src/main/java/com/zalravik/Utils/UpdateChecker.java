package com.zalravik.Utils;

import com.zalravik.*;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.function.*;

import org.bukkit.*;

/**
 * Reads the latest version of a resource from the Spigot resource-version service, whose address the
 * system property fakelobbydeluxe.update-url can change.
 */
public class UpdateChecker {

	private main plugin;
	private int resourceId;

	public UpdateChecker(main plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	public void getVersion(Consumer<String> consumer) {
		// The request and the consumer both run on an async thread, not the main one.
		Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
			String url = System.getProperty("fakelobbydeluxe.update-url", "https://api.spigotmc.org") + "/legacy/update.php?resource=" + resourceId;
			try(InputStream inputStream = new URL(url).openStream(); Scanner scanner = new Scanner(inputStream)) {
				// Only the first whitespace-separated word is passed; an empty reply calls
				// nothing.
				if(scanner.hasNext()) {
					consumer.accept(scanner.next());
				}
			} catch(IOException e) {
				plugin.getLogger().warning("Cannot look for updates: " + e);
			}
		});
	}
}
