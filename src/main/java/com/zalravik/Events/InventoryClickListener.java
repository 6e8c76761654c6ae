package com.zalravik.Events;

import com.zalravik.Files.Menus;
import com.zalravik.GUIs.DiscordGUI;
import com.zalravik.GUIs.FireworkGUI;
import com.zalravik.GUIs.MainGUI;
import com.zalravik.GUIs.PotionGUI;
import com.zalravik.GUIs.SettingsGUI;
import com.zalravik.GUIs.SoundGUI;
import com.zalravik.GUIs.SpawnGUI;
import com.zalravik.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener {

	main plugin;

	public InventoryClickListener(main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String title = e.getInventory().getTitle();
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
			return;
		}
		e.setCancelled(true);
	}
}
