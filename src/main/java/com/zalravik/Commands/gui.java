/*
 * Opens the main menu for a player sender; any other sender gets the players-only notice from
 * getPlayer.
 */
package com.zalravik.Commands;

import com.zalravik.Commands.Utils.*;
import com.zalravik.GUIs.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;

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
