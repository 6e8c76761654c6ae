package com.zalravik.Events;

import com.zalravik.Files.Lang;
import com.zalravik.Utils.Message;
import com.zalravik.main;

import java.util.Date;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

	main plugin;

	public PlayerQuitListener(main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		Date date = new Date(System.currentTimeMillis());

		if(plugin.getConfig().getBoolean("Discord.quit-log")) {
			plugin.sendDiscordMessage(Lang.get().getString("DISCORD_QUIT_PLAYER").replaceAll("%player%", p.getName())
					.replaceAll("%ip%", p.getAddress().getAddress().getHostAddress()).replaceAll("%time%", date.getHours()+":"+date.getMinutes())
					.replaceAll("%date%", date.getDate()+"/"+(date.getMonth()+1)+"/"+(date.getYear()+1900)));
		}

		if(plugin.getConfig().getBoolean("quit-message-enabled")) {
			e.setQuitMessage(Message.replace(p, Lang.get().getString("QUIT_PLAYER_MESSAGE")));
		} else {
			e.setQuitMessage(null);
		}
	}
}
