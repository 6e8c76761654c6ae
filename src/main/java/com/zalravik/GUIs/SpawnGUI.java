/*
 * Menu with two items: one stores the player's location as spawn through setspawn, and one
 * teleports to the stored spawn. Its exit item is handled by GUI.clickedMenu.
 */
package com.zalravik.GUIs;

import com.zalravik.Commands.*;
import com.zalravik.Files.*;
import com.zalravik.Utils.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class SpawnGUI {

	public void createMenu(Player p) {
		// With no keys the menu is two rows: ((0+6)/7+2)*9 gives 18 slots with exit at 17. The two
		// items below overwrite the panes at 11 and 15.
		Inventory i = GUI.createMenu(p, "SpawnGUI", null);
		GUI.createItem(i, Material.PAPER, 0, 1, 11, Menus.getString(p, "SpawnGUI.items.set.title"), null);
		GUI.createItem(i, Material.ENDER_PEARL, 0, 1, 15, Menus.getString(p, "SpawnGUI.items.teleport.title"), null);
		p.openInventory(i);
	}

	public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
		if(InventoryGUI.getClickedItem(clicked, Menus.getString(p, "SpawnGUI.items.set.title"))) {
			// The menu is not redrawn, since neither title depends on the spawn.
			setspawn.setSpawn(p);
		} else if(InventoryGUI.getClickedItem(clicked, Menus.getString(p, "SpawnGUI.items.teleport.title"))) {
			// Teleport does nothing until a spawn has been set.
			if(Data.get().isSet("Spawn.World")) {
				p.closeInventory();
				// Yaw and pitch come back as doubles and are cast to float for Location.
				p.teleport(new Location(Bukkit.getWorld(Data.get().getString("Spawn.World")), Data.get().getDouble("Spawn.X"), Data.get().getDouble("Spawn.Y"),
						Data.get().getDouble("Spawn.Z"), (float) Data.get().getDouble("Spawn.Yaw"), (float) Data.get().getDouble("Spawn.Pitch")));
			}
		} else {
			// With no keys, this call only acts on the exit item.
			GUI.clickedMenu(p, clicked, "SpawnGUI", new String[0]);
		}
	}
}
