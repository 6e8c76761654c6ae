package com.zalravik.Commands;

import com.zalravik.Commands.Utils.CommandHandler;
import com.zalravik.Files.Lang;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class fakelobbydeluxe implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		for(String line : Lang.get().getStringList("HELP")) {
			CommandHandler.send(sender, line);
		}
		return true;
	}
}
