package com.zalravik.Commands;

import com.zalravik.Commands.Utils.CommandHandler;
import com.zalravik.GUIs.MainGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gui implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = CommandHandler.getPlayer(sender);
		if(p != null) {
			new MainGUI().createMenu(p);
		}
		return true;
	}
}
