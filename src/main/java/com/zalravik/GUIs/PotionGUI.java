/*
 * Menu for five potion slots plus their time and power in config.yml. Each click cycles the
 * clicked setting and reopens the menu.
 */
package com.zalravik.GUIs;

import com.zalravik.Utils.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class PotionGUI {

	/**
	 * The last key segment names each item, so the slots read their titles from
	 * PotionGUI.items.1.title through PotionGUI.items.5.title.
	 */
	private static final String[] KEYS = {"PotionEffect.Potions.1", "PotionEffect.Potions.2", "PotionEffect.Potions.3", "PotionEffect.Potions.4", "PotionEffect.Potions.5", "PotionEffect.Time", "PotionEffect.Power"};

	private static final Object[] EFFECTS = {"SPEED", "JUMP", "NIGHT_VISION", "REGENERATION", "INVISIBILITY", "NONE"};

	public void createMenu(Player p) {
		p.openInventory(GUI.createMenu(p, "PotionGUI", Material.POTION, KEYS));
	}

	public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
		// Each slot cycles through EFFECTS, NONE included. Time cycles through 5, 10, 30, 60 and
		// 300, and power through 0 to 4, each wrapping from the last value back to the first.
		if(GUI.clickedMenu(p, clicked, "PotionGUI", KEYS, EFFECTS, EFFECTS, EFFECTS, EFFECTS, EFFECTS, new Object[] {5, 10, 30, 60, 300}, new Object[] {0, 1, 2, 3, 4})) {
			createMenu(p);
		}
	}
}
