/*
 * Menu of seventeen on/off plugin settings. Each click toggles the setting in config.yml and
 * reopens the menu.
 */
package com.zalravik.GUIs;

import com.zalravik.Utils.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class SettingsGUI {

	/**
	 * These keys have no dot, so each whole key names its item in menus.yml. Seventeen keys take
	 * three item rows: ((17+6)/7+2)*9 gives 45 slots, with the last item at slot 30.
	 */
	private static final String[] KEYS = {"join-message-enabled", "quit-message-enabled", "clear-chat", "clear-inventory", "auto-spawn", "auto-firework", "potion-effect",
			"scoreboard-enabled", "sound-effect", "title-message", "actionbar-message", "players-hide", "motd-message", "countdown-level-bar",
			"whitelist-commands", "anti-chat", "first-join-kick"};

	public void createMenu(Player p) {
		p.openInventory(GUI.createMenu(p, "SettingsGUI", Material.PAPER, KEYS));
	}

	public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
		if(GUI.clickedMenu(p, clicked, "SettingsGUI", KEYS)) {
			createMenu(p);
		}
	}
}
