/*
 * On quit, optionally posts a quit log to Discord with the player's name, address, time and date.
 * It then sets or removes the quit broadcast according to quit-message-enabled.
 */
package com.zalravik.Events;

import com.zalravik.*;
import com.zalravik.Files.*;
import com.zalravik.Utils.*;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;

public class PlayerQuitListener implements Listener {

	main plugin;

	public PlayerQuitListener(main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		Date date = new Date(System.currentTimeMillis());

		// %time% is hours and minutes as plain numbers, so 9:05 gives 9:5. %date% is
		// day/month/year, with the zero-based month shifted up by one.
		if(plugin.getConfig().getBoolean("Discord.quit-log")) {
			plugin.sendDiscordMessage(Lang.get().getString("DISCORD_QUIT_PLAYER").replaceAll("%player%", p.getName())
					.replaceAll("%ip%", p.getAddress().getAddress().getHostAddress()).replaceAll("%time%", date.getHours()+":"+date.getMinutes())
					.replaceAll("%date%", date.getDate()+"/"+(date.getMonth()+1)+"/"+(date.getYear()+1900)));
		}

		if(plugin.getConfig().getBoolean("quit-message-enabled")) {
			e.setQuitMessage(Message.replace(p, Lang.get().getString("QUIT_PLAYER_MESSAGE")));
		} else {
			// A null quit message makes the server broadcast nothing.
			e.setQuitMessage(null);
		}
	}
}
