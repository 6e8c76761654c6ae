// Minecraft server stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {

	public YamlConfiguration(Map<?, ?> map) { super(map); }

	public static YamlConfiguration loadConfiguration(File file) {
		try(Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return loadConfiguration(reader);
		} catch(IOException e) {
			// Unlike Bukkit, this stub skips logging the read failure.
			return new YamlConfiguration(new HashMap<>());
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		Object yml = new Yaml().load(reader);
		return new YamlConfiguration(yml instanceof Map ? (Map<?, ?>) yml : new HashMap<>());
	}
}
