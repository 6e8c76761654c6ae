/*
 * Sends the configured ActionBar.message to the player who ran the command, through the plugin's
 * version-specific MainAPI. Console senders get only the players-only notice.
 */
package com.zalravik.Commands;

import com.zalravik.*;
import com.zalravik.Commands.Utils.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.*;

public class actionbar implements CommandExecutor {

	/**
	 * The plugin instance, looked up once when the class loads.
	 */
	private static Plugin plugin = main.getPlugin(main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = CommandHandler.getPlayer(sender);
		if(p != null) {
			((main) plugin).getMainAPI().sendActionBar(plugin.getConfig().getString("ActionBar.message"), p);
		}
		return true;
	}
}
