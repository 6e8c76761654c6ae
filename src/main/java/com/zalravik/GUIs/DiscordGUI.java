package com.zalravik.GUIs;

import com.zalravik.Utils.GUI;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DiscordGUI {

	private static final String[] KEYS = {"Discord.join-log", "Discord.quit-log", "Discord.enable-server-log", "Discord.disable-server-log"};

	public void createMenu(Player p) {
		p.openInventory(GUI.createMenu(p, "DiscordGUI", Material.PAPER, KEYS));
	}

	public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
		if(GUI.clickedMenu(p, clicked, "DiscordGUI", KEYS)) {
			createMenu(p);
		}
	}
}
