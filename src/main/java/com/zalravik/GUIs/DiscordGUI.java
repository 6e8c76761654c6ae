/*
 * Menu of four Discord logging switches. Each click flips a boolean in config.yml through
 * GUI.clickedMenu and reopens the menu, so the titles show the new state.
 */
package com.zalravik.GUIs;

import com.zalravik.Utils.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class DiscordGUI {

	private static final String[] KEYS = {"Discord.join-log", "Discord.quit-log", "Discord.enable-server-log", "Discord.disable-server-log"};

	public void createMenu(Player p) {
		// Four keys fit in one row: ((4+6)/7+2)*9 gives 27 slots.
		p.openInventory(GUI.createMenu(p, "DiscordGUI", Material.PAPER, KEYS));
	}

	public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
		if(GUI.clickedMenu(p, clicked, "DiscordGUI", KEYS)) {
			createMenu(p);
		}
	}
}
