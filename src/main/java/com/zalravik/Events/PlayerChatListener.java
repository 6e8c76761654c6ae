/*
 * Cancels chat messages while the anti-chat setting is on and tells the sender why with the
 * ANTI_CHAT text. The permission and operator checks on the same line decide who is let through.
 */
package com.zalravik.Events;

import com.zalravik.*;
import com.zalravik.Files.*;
import com.zalravik.Utils.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;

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
