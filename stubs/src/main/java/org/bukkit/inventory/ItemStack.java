// Minecraft server stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {

	private final Material type;
	private final int amount;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	/**
	 * Returns the meta itself, whereas Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public boolean hasItemMeta() { return meta.getDisplayName() != null || meta.getLore() != null; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public String toString() {
		return type + " x" + amount + " " + meta.getDisplayName() + (meta.getLore() == null ? "" : " " + meta.getLore());
	}
}
