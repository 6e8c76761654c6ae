/*
 * Routes clicks in the plugin's menus to the matching GUI class and cancels those clicks so items
 * cannot be taken. The menu is identified by comparing the open inventory's title with each menu
 * title in menus.yml.
 */
package com.zalravik.Events;

import com.zalravik.*;
import com.zalravik.Files.*;
import com.zalravik.GUIs.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.inventory.*;

public class InventoryClickListener implements Listener {

	main plugin;

	public InventoryClickListener(main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// The clicker is cast to Player because menu titles are resolved with the player's name.
		Player p = (Player) e.getWhoClicked();
		String title = e.getInventory().getTitle();
		// Titles are built with Menus.getString, the same way GUI.createMenu builds them, so
		// colour codes and %player% match the title the menu was opened with.
		if(title.equals(Menus.getString(p, "MainGUI.title"))) {
			new MainGUI().clickedMenu(p, e.getSlot(), e.getCurrentItem(), e.getInventory(), e.getClick());
		} else if(title.equals(Menus.getString(p, "SoundGUI.title"))) {
			new SoundGUI().clickedMenu(p, e.getSlot(), e.getCurrentItem(), e.getInventory(), e.getClick());
		} else if(title.equals(Menus.getString(p, "SpawnGUI.title"))) {
			new SpawnGUI().clickedMenu(p, e.getSlot(), e.getCurrentItem(), e.getInventory(), e.getClick());
		} else if(title.equals(Menus.getString(p, "FireworkGUI.title"))) {
			new FireworkGUI().clickedMenu(p, e.getSlot(), e.getCurrentItem(), e.getInventory(), e.getClick());
		} else if(title.equals(Menus.getString(p, "PotionGUI.title"))) {
			new PotionGUI().clickedMenu(p, e.getSlot(), e.getCurrentItem(), e.getInventory(), e.getClick());
		} else if(title.equals(Menus.getString(p, "SettingsGUI.title"))) {
			new SettingsGUI().clickedMenu(p, e.getSlot(), e.getCurrentItem(), e.getInventory(), e.getClick());
		} else if(title.equals(Menus.getString(p, "DiscordGUI.title"))) {
			new DiscordGUI().clickedMenu(p, e.getSlot(), e.getCurrentItem(), e.getInventory(), e.getClick());
		} else {
			// Any other inventory is left alone, and its click is not cancelled.
			return;
		}
		// Cancelling keeps the clicked item in the menu instead of letting it move.
		e.setCancelled(true);
	}
}
