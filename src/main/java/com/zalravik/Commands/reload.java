package com.zalravik.Commands;

import com.zalravik.Commands.Utils.CommandHandler;
import com.zalravik.Files.Lang;
import com.zalravik.Files.Menus;
import com.zalravik.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class reload implements CommandExecutor {

	private static Plugin plugin = main.getPlugin(main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		plugin.reloadConfig();
		Lang.setup();
		Menus.setup();
		CommandHandler.send(sender, Lang.get().getString("RELOAD"));
		return true;
	}
}
