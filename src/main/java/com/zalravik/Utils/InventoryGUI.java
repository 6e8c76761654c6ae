/*
 * Matches a clicked item by exact display name. name must not be null, and items without meta
 * never match.
 */
package com.zalravik.Utils;

import org.bukkit.inventory.*;

public class InventoryGUI {

	public static boolean getClickedItem(ItemStack item, String name) {
		return item != null && item.hasItemMeta() && name.equals(item.getItemMeta().getDisplayName());
	}
}
