package com.zalravik.Commands;

import com.zalravik.Commands.Utils.CommandHandler;
import com.zalravik.Utils.Message;
import com.zalravik.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class motd implements CommandExecutor {

	private static Plugin plugin = main.getPlugin(main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = CommandHandler.getPlayer(sender);
		if(p != null) {
			for(String x : plugin.getConfig().getStringList("Motd")) {
				p.sendMessage(Message.replace(p, x));
			}
		}
		return true;
	}
}
