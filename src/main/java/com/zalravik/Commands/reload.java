/*
 * Rereads config.yml, lang.yml and menus.yml from disk, then confirms to the sender; data.yml is
 * not reread here.
 */
package com.zalravik.Commands;

import com.zalravik.*;
import com.zalravik.Commands.Utils.*;
import com.zalravik.Files.*;

import org.bukkit.command.*;
import org.bukkit.plugin.*;

public class reload implements CommandExecutor {

	private static Plugin plugin = main.getPlugin(main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		plugin.reloadConfig();
		Lang.setup();
		Menus.setup();
		// Lang is reloaded before this line, so the confirmation text comes from the new lang.yml.
		CommandHandler.send(sender, Lang.get().getString("RELOAD"));
		return true;
	}
}
