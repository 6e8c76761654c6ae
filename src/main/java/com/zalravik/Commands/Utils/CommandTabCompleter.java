/*
 * Completes only the first argument, from the subcommand names that CommandHandler has registered.
 */
package com.zalravik.Commands.Utils;

import java.util.*;
import java.util.stream.*;

import org.bukkit.command.*;

public class CommandTabCompleter implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
		if(args.length != 1) {
			return new ArrayList<String>();
		}
		// The prefix match is case-sensitive and an empty first argument lists every name; with
		// names reload and setspawn, "re" gives reload.
		return CommandHandler.commands.keySet().stream().filter(name -> name.startsWith(args[0])).collect(Collectors.toList());
	}
}
