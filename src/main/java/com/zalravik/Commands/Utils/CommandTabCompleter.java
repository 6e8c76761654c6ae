package com.zalravik.Commands.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class CommandTabCompleter implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		List<String> names = new ArrayList<String>();
		if(args.length == 1) {
			for(String name : CommandHandler.commands.keySet()) {
				if(name.startsWith(args[0])) {
					names.add(name);
				}
			}
		}
		return names;
	}
}
