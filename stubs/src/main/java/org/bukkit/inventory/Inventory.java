// Minecraft server stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(String title, int size) { this.title = title; items = new ItemStack[size]; }
	public String getTitle() { return title; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void clear() { Arrays.fill(items, null); }

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for(int slot = 0; slot < items.length; slot++) {
			String name = items[slot] == null ? null : items[slot].getItemMeta().getDisplayName();
			if(name != null && !name.trim().isEmpty()) {
				text.append("\n  ").append(slot).append(' ').append(items[slot]);
			}
		}
		return text.toString();
	}
}
