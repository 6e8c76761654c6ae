// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_12_R1.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;
import standin.*;

/**
 * The host's part: loads the plugins, runs the ticks, and plays players from the console's lines.
 * Its package names the version, v1_12_R1.
 */
public class CraftServer extends Server {

	private final File pluginsFolder;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private volatile boolean running = true;

	public CraftServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.setServer(this);
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
	}

	@SuppressWarnings("resource")
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		PluginDescriptionFile description;
		try(InputStream yml = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(new Yaml().load(yml));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()));
		for(String name : description.getCommands().keySet()) {
			commands.put(name, new Command());
		}
		plugins.add(plugin);
		// Each plugin is enabled as soon as it loads, unlike Bukkit, which loads every plugin
		// before enabling any.
		plugin.setEnabled(true);
		return plugin;
	}

	public void tick() {
		scheduler.tick();
	}

	/**
	 * Runs a console line: join NAME [op] [PERMISSION...], quit NAME, chat NAME TEXT, cmd NAME /LINE,
	 * click NAME SLOT, stop, or else a console command.
	 */
	public void console(String line) {
		String[] words = line.split(" ", 3);
		Player p = players.get(words.length > 1 ? words[1] : "");
		String text = words.length > 2 ? words[2] : "";
		switch(words[0]) {
			case "stop":
				// Plugins are disabled in load order, whereas Bukkit disables them in reverse
				// order.
				plugins.forEach(getPluginManager()::disablePlugin);
				running = false;
				break;
			case "join":
				join(new CraftPlayer(words[1], Arrays.asList(line.split(" "))));
				break;
			case "quit":
				quit(p);
				break;
			case "chat":
				// The chat event runs on the main loop here, while Bukkit fires player chat off
				// the main thread.
				if(!call(new AsyncPlayerChatEvent(p, text)).isCancelled()) {
					System.out.println("<" + p.getName() + "> " + text);
				}
				break;
			case "cmd":
				if(!call(new PlayerCommandPreprocessEvent(p, text)).isCancelled()) {
					dispatch(p, text.substring(1));
				}
				break;
			case "click":
				if(p.getOpenInventory() != null && !call(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(text))).isCancelled()) {
					p.sendMessage("takes " + p.getOpenInventory().getItem(Integer.parseInt(text)));
				}
				break;
			default:
				dispatch(new CommandSender(), line);
		}
	}

	private <T extends Event> T call(T event) {
		getPluginManager().callEvent(event);
		return event;
	}

	private void join(Player p) {
		PlayerLoginEvent login = call(new PlayerLoginEvent(p));
		if(login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			p.sendMessage("kicked: " + login.getMessage());
			return;
		}
		players.put(p.getName(), p);
		PlayerJoinEvent join = call(new PlayerJoinEvent(p, "\u00a7e" + p.getName() + " joined the game"));
		if(join.getJoinMessage() != null) {
			System.out.println(join.getJoinMessage());
		}
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		if(commands.containsKey(words[0])) {
			commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command");
		}
	}

	/**
	 * Arguments: the port of the web services, then RESOURCE=VERSION pairs for the version service.
	 * The plugins are the jars in ./plugins.
	 */
	public static void main(String[] args) throws Exception {
		WebServices.start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
		CraftServer server = new CraftServer(new File("plugins"));
		System.out.println("Stand-in server " + server.getClass().getPackage().getName());
		for(File jar : server.pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"))) {
			server.load(jar);
		}
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		new Thread(() -> {
			Scanner in = new Scanner(System.in);
			while(in.hasNextLine()) {
				lines.add(in.nextLine().trim());
			}
			lines.add("stop");
		}).start();
		while(server.running) {
			Thread.sleep(50);
			server.tick();
			for(String line = lines.poll(); line != null && server.running; line = lines.poll()) {
				try {
					server.console(line);
				} catch(RuntimeException e) {
					System.out.println("Cannot run " + line + ": " + e);
				}
			}
		}
		System.exit(0);
	}
}
