package com.zalravik.Commands;

import com.zalravik.Commands.Utils.CommandHandler;
import com.zalravik.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class title implements CommandExecutor {

	private static Plugin plugin = main.getPlugin(main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = CommandHandler.getPlayer(sender);
		if(p != null) {
			((main) plugin).getMainAPI().sendTitle(plugin.getConfig().getString("Title.title"), plugin.getConfig().getString("Title.subtitle"), p);
		}
		return true;
	}
}
