// Minecraft server stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

import org.bukkit.configuration.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration extends ConfigurationSection {

	private final YamlConfigurationOptions options = new YamlConfigurationOptions();
	public FileConfiguration(Map<?, ?> map) { super(map); }
	public YamlConfigurationOptions options() { return options; }
	public void setDefaults(ConfigurationSection defaults) { this.defaults = defaults; }

	public void save(File file) throws IOException {
		if(options.copyDefaults) {
			copyDefaults();
		}
		file.getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			if(options.header != null) {
				writer.write("# " + options.header.replace("\n", "\n# ") + "\n");
			}
			new Yaml(dumper).dump(map, writer);
		}
	}
}
