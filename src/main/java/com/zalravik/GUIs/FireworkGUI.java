/*
 * Menu for the firework settings in config.yml. Each click moves the clicked setting to its next
 * value and reopens the menu.
 */
package com.zalravik.GUIs;

import com.zalravik.Utils.*;

import java.util.stream.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class FireworkGUI {

	private static final String[] KEYS = {"Firework.Color", "Firework.Color2", "Firework.Type", "Firework.Power", "Firework.Consecutive", "Firework.Trail", "Firework.Flicker"};

	// The colour names that PlayerJoinListener knows.
	private static final Object[] COLORS = {"YELLOW", "WHITE", "TEAL", "SILVER", "RED", "PURPLE", "ORANGE", "OLIVE", "NAVY", "MAROON", "LIME", "GREEN", "GRAY", "FUCHSIA", "BLUE", "BLACK", "AQUA"};

	public void createMenu(Player p) {
		p.openInventory(GUI.createMenu(p, "FireworkGUI", Material.FIREWORK, KEYS));
	}

	public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
		// Value lists line up with KEYS by position: two colour lists, the FireworkEffect type
		// names, power 1 to 3 and consecutive 1 to 5. Trail and Flicker have no list, so they
		// toggle between true and false. Power 3 goes to 1, and an unknown colour becomes YELLOW.
		if(GUI.clickedMenu(p, clicked, "FireworkGUI", KEYS, COLORS, COLORS, Stream.of(FireworkEffect.Type.values()).map(Enum::name).toArray(), new Object[] {1, 2, 3}, new Object[] {1, 2, 3, 4, 5})) {
			createMenu(p);
		}
	}
}
