/*
 * Formats config text: translates & colour codes, fills %player% and wraps text as a JSON text
 * component.
 */
package com.zalravik.Utils;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;

public class Message {

	public static String replace(Player p, String text) {
		text = ChatColor.translateAlternateColorCodes('&', text);
		return p == null ? text : text.replace("%player%", p.getName());
	}

	public static String json(Player p, String text) {
		// Backslashes are escaped before quotes so the quote escapes are not doubled: a"b becomes
		// {"text":"a\"b"}.
		return "{\"text\":\"" + replace(p, text).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
	}

	public static List<String> replaceList(Player p, List<String> lines) {
		List<String> list = new ArrayList<String>();
		for(String line : lines) {
			list.add(replace(p, line));
		}
		return list;
	}
}
