/*
 * Limits which commands players may run while the whitelist-commands option is on; a command not
 * on the configured list is cancelled and the player gets the language-file notice.
 */
package com.zalravik.Events;

import com.zalravik.Files.Lang;
import com.zalravik.Utils.Message;
import com.zalravik.main;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandListener implements Listener{

	main plugin;
	
	public PlayerCommandListener(main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		String msg = e.getMessage();
		
		// Whitelist Commands
		if(plugin.getConfig().getBoolean("whitelist-commands")) {
			// Both must hold to skip the check, so a player without the bypass permission, or one
			// who is not op, is still filtered.
			if(!p.hasPermission("fakelobbydeluxe.anticommand.bypass") || !p.isOp()) {
				List<String> whitelist = plugin.getConfig().getStringList("WhitelistCommands");
				// The whole message, slash and arguments included, must equal an entry ignoring
				// case, so an entry /spawn lets /SPAWN through but not /spawn home.
				for(String x : whitelist) {

					// Message
					if(msg.equalsIgnoreCase(x)) {
						e.setCancelled(false);
						return;
					}
				}
				// An empty list cancels nothing, so every command passes.
				if(!whitelist.isEmpty()) {
					e.setCancelled(true);
					p.sendMessage(Message.replace(p, Lang.get().getString("WHITELIST_COMMAND")));
				}
			}
		}		
		
	}
	
}
