package com.zalravik.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Turns '&' colour codes into colours and fills %player%. The console has no player, so its
 * messages keep %player%.
 */
public class Message {

	public static String replace(Player p, String text) {
		text = ChatColor.translateAlternateColorCodes('&', text);
		return p == null ? text : text.replace("%player%", p.getName());
	}

	public static List<String> replaceList(Player p, List<String> lines) {
		List<String> list = new ArrayList<String>();
		for(String line : lines) {
			list.add(replace(p, line));
		}
		return list;
	}
}
