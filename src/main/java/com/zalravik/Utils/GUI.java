/*
 * Builds the plugin's config menus and applies their clicks. createMenu lays out a chest inventory
 * with glass panes, one item per config key titled from menus.yml with the key's current value,
 * and an exit head in the last slot. clickedMenu finds the clicked item by rebuilding those
 * titles, steps the key to its next value with next, and saves config.yml. Each GUIs class passes
 * the same key list to both methods so the titles match.
 */
package com.zalravik.Utils;

import com.mojang.authlib.*;
import com.mojang.authlib.properties.*;
import com.zalravik.*;
import com.zalravik.Files.*;
import com.zalravik.GUIs.*;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.*;

public class GUI {

	private static Plugin plugin = main.getPlugin(main.class);

	/**
	 * Texture value for the exit head that createMenu draws.
	 */
	private static final String EXIT = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmViNTg4YjIxYTZmOThhZDFmZjRlMDg1YzU1MmRjYjA1MGVmYzljYWI0MjdmNDYwNDhmMThmYzgwMzQ3NWY3In19fQ==";

	/**
	 * Values used for any key that has no value list of its own.
	 */
	private static final Object[] ON_OFF = {true, false};

	public static Inventory createInventory(String title, int size) {
		return Bukkit.createInventory(null, size, title);
	}

	public static void createItem(Inventory inventory, Material material, int data, int amount, int slot, String name, List<String> lore) {
		ItemStack item = new ItemStack(material, amount, (short) data);
		setItem(inventory, item, item.getItemMeta(), name, lore, slot);
	}

	/**
	 * A player head showing the skin texture. Servers of these versions have no method for it, so the
	 * profile is set on the meta's private field.
	 */
	public static void createSkull(Inventory inventory, String texture, String name, List<String> lore, int slot) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		// A new random profile id for each head; the textures property carries the skin.
		GameProfile profile = new GameProfile(UUID.randomUUID(), null);
		profile.getProperties().put("textures", new Property("textures", texture));
		try {
			Field field = meta.getClass().getDeclaredField("profile");
			field.setAccessible(true);
			field.set(meta, profile);
		} catch(Exception e) {
			// On failure the head is still placed, without the texture.
			e.printStackTrace();
		}
		setItem(inventory, item, meta, name, lore, slot);
	}

	private static void setItem(Inventory inventory, ItemStack item, ItemMeta meta, String name, List<String> lore, int slot) {
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		inventory.setItem(slot, item);
	}

	public static Inventory createMenu(Player p, String menu, Material material, String... keys) {
		// Keys fill rows of seven, rounded up, plus a top and a bottom border row: 8 keys give
		// ((8+6)/7+2)*9 = 36 slots. More than 28 keys would need over 54 slots.
		Inventory inventory = createInventory(Menus.getString(p, menu + ".title"), ((keys.length + 6) / 7 + 2) * 9);
		// Panes go in first, so the items and the exit head written next replace them.
		for(int x = 0; x < inventory.getSize(); x++) {
			createItem(inventory, Material.STAINED_GLASS_PANE, 15, 1, x, " ", null);
		}
		for(int x = 0; x < keys.length; x++) {
			// Items start at slot 10 and skip the two border columns after every seven, so key 6
			// lands at 16 and key 7 at 19.
			createItem(inventory, material, 0, 1, 10 + x + x / 7 * 2, getTitle(p, menu, keys[x]), null);
		}
		createSkull(inventory, EXIT, Menus.getString(p, menu + ".items.exit.title"), null, inventory.getSize() - 1);
		return inventory;
	}

	/**
	 * Sets the clicked key to the next of its values, or switches it on or off when it has none, and
	 * saves the config. Exit opens MainGUI. Returns true when a value changed.
	 */
	public static boolean clickedMenu(Player p, ItemStack clicked, String menu, String[] keys, Object[]... values) {
		// Exit is checked first. Returning false keeps the caller from reopening its own menu over
		// MainGUI.
		if(InventoryGUI.getClickedItem(clicked, Menus.getString(p, menu + ".items.exit.title"))) {
			p.closeInventory();
			new MainGUI().createMenu(p);
			return false;
		}
		for(int x = 0; x < keys.length; x++) {
			// Titles embed the current value, so a click matches only while the item still shows
			// the value in config.yml.
			if(InventoryGUI.getClickedItem(clicked, getTitle(p, menu, keys[x]))) {
				// Value lists pair with keys by index; keys past the end of values use ON_OFF.
				plugin.getConfig().set(keys[x], next(plugin.getConfig().get(keys[x]), x < values.length ? values[x] : ON_OFF));
				plugin.saveConfig();
				return true;
			}
		}
		return false;
	}

	public static Object next(Object current, Object... values) {
		// A value not in the list has index -1 and becomes the first, and the last value wraps to
		// the first. With ON_OFF, true gives false and null gives true. An empty list throws
		// ArithmeticException.
		return values[(Arrays.asList(values).indexOf(current) + 1) % values.length];
	}

	private static String getTitle(Player p, String menu, String key) {
		Object value = plugin.getConfig().get(key);
		// The item name is the key's last dot segment, so Firework.Power reads
		// FireworkGUI.items.Power.title. %value% shows the raw value, and %status% shows one word
		// for Boolean true and another for anything else, null included.
		return Menus.getString(p, menu + ".items." + key.substring(key.lastIndexOf('.') + 1) + ".title")
				.replace("%value%", String.valueOf(value)).replace("%status%", Boolean.TRUE.equals(value) ? "Açık" : "Kapalı");
	}
}
