// Minecraft server stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {

	private final Player player;
	private final Inventory inventory;
	private final int slot;

	public InventoryClickEvent(Player player, Inventory inventory, int slot) {
		this.player = player;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() { return player; }
	public Inventory getInventory() { return inventory; }
	public int getSlot() { return slot; }
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
	/**
	 * Always LEFT, whatever the click.
	 */
	public ClickType getClick() { return ClickType.LEFT; }
}
