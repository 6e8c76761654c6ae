/*
 * Replies with the VERSION text, putting the plugin.yml version in place of %version% and
 * main.version in place of %server%.
 */
package com.zalravik.Commands;

import com.zalravik.*;
import com.zalravik.Commands.Utils.*;
import com.zalravik.Files.*;

import org.bukkit.command.*;
import org.bukkit.plugin.*;

public class version implements CommandExecutor {

	private static Plugin plugin = main.getPlugin(main.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandHandler.send(sender, Lang.get().getString("VERSION").replace("%version%", plugin.getDescription().getVersion()).replace("%server%", main.version));
		return true;
	}
}
