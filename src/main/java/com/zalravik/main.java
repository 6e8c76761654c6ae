/*
 * Plugin entry point: onEnable wires everything up in a fixed order and onDisable posts an
 * optional Discord shutdown log. Enabling records a start time, starts a TPS task and metrics,
 * prepares the language file before the Discord start-up log that reads it, then the data, config
 * and menus files, registers the plugin command with its subcommands and the event listeners,
 * picks the version-specific MainAPI and runs an update check. Static fields share state with
 * other classes, and sendDiscordMessage posts any text to the configured webhook.
 */
package com.zalravik;

import com.zalravik.Commands.Utils.CommandHandler;
import com.zalravik.Commands.Utils.CommandTabCompleter;
import com.zalravik.Commands.actionbar;
import com.zalravik.Commands.fakelobbydeluxe;
import com.zalravik.Commands.gui;
import com.zalravik.Commands.motd;
import com.zalravik.Commands.reload;
import com.zalravik.Commands.setspawn;
import com.zalravik.Commands.title;
import com.zalravik.Commands.version;
import com.zalravik.Events.Events;
import com.zalravik.Events.InventoryClickListener;
import com.zalravik.Events.PlayerChatListener;
import com.zalravik.Events.PlayerCommandListener;
import com.zalravik.Events.PlayerJoinListener;
import com.zalravik.Events.PlayerLoginListener;
import com.zalravik.Events.PlayerQuitListener;
import com.zalravik.Files.Data;
import com.zalravik.Files.Lang;
import com.zalravik.Files.Menus;
import com.zalravik.Utils.MainAPI;
import com.zalravik.Utils.MetricsLite;
import com.zalravik.Utils.TPS;
import com.zalravik.Utils.UpdateChecker;
import com.zalravik.Utils.Webhook;
import com.zalravik.Versions.v1_10_R1;
import com.zalravik.Versions.v1_11_R1;
import com.zalravik.Versions.v1_12_R1;
import com.zalravik.Versions.v1_8_R1;
import com.zalravik.Versions.v1_8_R2;
import com.zalravik.Versions.v1_8_R3;
import com.zalravik.Versions.v1_9_R1;
import com.zalravik.Versions.v1_9_R2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin{

	// Version-specific implementation, chosen in setupNMS()
    private MainAPI mainapi;

	/**
	 * Returns null until setupNMS has matched a supported server version, and stays null on an
	 * unsupported or unparsable one.
	 */
	public MainAPI getMainAPI() {
        return this.mainapi;
    }
	
	public static int serverEnabledTime = 0;
	/**
	 * The join listener puts each joining player's UUID and address text here.
	 */
	public static HashMap<UUID, String> playersJoin = new HashMap<UUID, String>();
	
	/**
	 * Set by setupNMS to the version segment of the server's package name; empty until then.
	 */
	public static String version = "";
	
	@Override
	public void onEnable() {

		serverEnabledTime = (int) System.currentTimeMillis();
		
		// Starts after 100 ticks and then runs TPS every tick on the main thread.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new TPS(), 100L, 1L);
		
		// Metrics status is only logged; enabling continues either way.
		MetricsLite metrics = new MetricsLite(this, 9680);
		
		if(metrics.isEnabled()) {
			this.getLogger().info("bStats ran successfully.");
		} else {
			this.getLogger().info("Sorry, bStats could not be run.");
		}
		
		Lang.setup();
		// copyDefaults followed by save writes any defaults missing from the language file back to
		// disk; this must happen first because the Discord start-up log just below reads the file.
		Lang.get().options().copyDefaults(true);
		Lang.save();
		
		Date date = new Date(System.currentTimeMillis());
		
		if(getConfig().getBoolean("Discord.enable-server-log")) {
			sendDiscordMessage(Lang.get().getString("DISCORD_SERVER_ENABLE").replaceAll("%ip%", 
					Bukkit.getServer().getIp()).replaceAll("%time%",
					date.getHours()+":"+date.getMinutes()).replaceAll("%date%",
							date.getDate()+"/"+(date.getMonth()+1)+"/"+(date.getYear()+1900)));
		}			
		
		Data.setup();
		Data.get().options().copyDefaults(true);
		Data.save();
		
		// Defaults are copied into the loaded config, and saveDefaultConfig writes config.yml only
		// when the file does not yet exist.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
				
		Menus.setup();
		Menus.get().options().copyDefaults(true);
		Menus.save();
		
		// Every subcommand lives under the one fakelobbydeluxe command; the handler is its
		// executor and the completer supplies tab suggestions.
		CommandHandler handler = new CommandHandler();
        handler.register("fakelobbydeluxe", new fakelobbydeluxe());
        handler.register("setspawn", new setspawn());
        handler.register("reload", new reload());
        handler.register("version", new version());
        handler.register("motd", new motd());
        handler.register("gui", new gui());
        handler.register("actionbar", new actionbar());
        handler.register("title", new title());
        this.getCommand("fakelobbydeluxe").setExecutor(handler);
        this.getCommand("fakelobbydeluxe").setTabCompleter(new CommandTabCompleter());
		
		Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerChatListener(this), this);
		Bukkit.getPluginManager().registerEvents(new InventoryClickListener(this), this);
		Bukkit.getPluginManager().registerEvents(new Events(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerCommandListener(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerLoginListener(this), this);

		// Runs after the listeners are registered; on an unsupported version it disables the
		// plugin, yet the update check below is still started.
		setupNMS();
		 new UpdateChecker(this, 85898).getVersion(version -> {
	            if (this.getDescription().getVersion().equalsIgnoreCase(version)) {
	                // Both outcomes are logged at warning level using the language file's texts.
	                this.getLogger().warning(Lang.get().getString("UPDATE_CHECKER_OKEY"));
	            } else {
	                this.getLogger().warning(Lang.get().getString("UPDATE_CHECKER_VERSION_ERROR"));
	            }
	        });
	}
	
	@Override
	public void onDisable() {
		Date date = new Date(System.currentTimeMillis());
		
		if(getConfig().getBoolean("Discord.disable-server-log")) {
			sendDiscordMessage(Lang.get().getString("DISCORD_SERVER_DISABLE").replaceAll("%ip%", Bukkit.getServer().getIp()).replaceAll("%time%", date.getHours()+":"+date.getMinutes()).replaceAll("%date%", date.getDate()+"/"+(date.getMonth()+1)+"/"+(date.getYear()+1900)));
		}			
	}
	
	private boolean setupNMS() {
        try {
            // Takes the fourth dot-separated part of the server class's package, so
            // org.bukkit.craftbukkit.v1_12_R1 gives v1_12_R1; a package with fewer parts returns
            // false without disabling the plugin, leaving mainapi null.
            version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
        } catch (ArrayIndexOutOfBoundsException ex) {
            return false;
        }
        if (version.equals("v1_8_R1")) {
            mainapi = new v1_8_R1();
        } else if (version.equals("v1_8_R2")) {
            mainapi = new v1_8_R2();
        } else if (version.equals("v1_8_R3")) {
            mainapi = new v1_8_R3();
        } else if (version.equals("v1_9_R1")) {
            mainapi = new v1_9_R1();
        } else if (version.equals("v1_9_R2")) {
            mainapi = new v1_9_R2();
        } else if (version.equals("v1_10_R1")) {
            mainapi = new v1_10_R1();
        } else if (version.equals("v1_11_R1")) {
            mainapi = new v1_11_R1();
        } else if (version.equals("v1_12_R1")) {
            mainapi = new v1_12_R1();
        } else {
        	getLogger().warning("You cannot use the plugin in the unsupported version.");
            Bukkit.getPluginManager().disablePlugin(this);        
        }

        if (mainapi != null) {
            return true;
        }
        return false;
    }

	public void sendDiscordMessage(String message) {	
		// A new webhook is built on every call from the configured URL, and the text is sent as
		// given, so callers fill placeholders first.
		Webhook webhook = new Webhook(this.getConfig().getString("Discord.url"));
		webhook.setContent(message);
		try {
			webhook.execute();
		} catch (MalformedURLException e) {
			// A malformed URL is reported only when the setting is not NONE, and then as a single
			// line; I/O failures print a stack trace.
			if(!(this.getConfig().getString("Discord.url").equals("NONE"))) {
				System.out.println("[FakeLobbyDeluxe] Invalid webhook URL");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
