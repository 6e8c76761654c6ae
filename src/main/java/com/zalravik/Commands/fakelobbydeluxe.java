/*
 * Prints each HELP line from lang.yml to the sender; CommandHandler also runs this for a missing
 * or unknown subcommand.
 */
package com.zalravik.Commands;

import com.zalravik.Commands.Utils.*;
import com.zalravik.Files.*;

import org.bukkit.command.*;

public class fakelobbydeluxe implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		for(String line : Lang.get().getStringList("HELP")) {
			CommandHandler.send(sender, line);
		}
		return true;
	}
}
