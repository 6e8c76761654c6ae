package com.zalravik.Events;

import com.zalravik.Files.Lang;
import com.zalravik.Utils.Message;
import com.zalravik.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {

	main plugin;

	public PlayerChatListener(main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getBoolean("anti-chat") && (!p.hasPermission("fakelobbydeluxe.antichat.bypass") || !p.isOp())) {
			e.setCancelled(true);
			p.sendMessage(Message.replace(p, Lang.get().getString("ANTI_CHAT")));
		}
	}
}
