/*
 * Builds and handles a 54-slot chest menu for editing the plugin's Sound settings in config: a
 * sound name, plus a volume and a pitch each kept as an integer from 1 to 5. It also has buttons
 * to preview the sound and to return to the main menu. createMenu reads the config and draws the
 * items. clickedMenu recognises the clicked item by comparing it against the same titles from the
 * menus file, updates and saves the config, then calls createMenu again so the reopened menu shows
 * the new values. The config is the only state the two methods share.
 */
package com.zalravik.GUIs;

import com.zalravik.Files.Menus;
import com.zalravik.Utils.GUI;
import com.zalravik.Utils.InventoryGUI;
import com.zalravik.Utils.Message;
import com.zalravik.Utils.Sounds.Sounds_1_8;
import com.zalravik.Utils.Sounds.Sounds_1_9;
import com.zalravik.main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class SoundGUI {

	/**
	 * Looked up once when the class loads and shared by every instance; all settings are read from
	 * and written to this plugin's config.
	 */
	private static Plugin plugin = main.getPlugin(main.class);
	
	public void createMenu(Player p) {
		
		// The title and every item label go through Message.replace for this player, so
		// clickedMenu must build identical strings to recognise an item.
		Inventory i = GUI.createInventory(Message.replace(p, Menus.get().getString("SoundGUI.title")), 54);
		
		String sound = plugin.getConfig().getString("Sound.sound");
		
		// Fills all 54 slots with the background pane first; the items placed below overwrite
		// slots 10, 13, 16, 40 and 53, so this loop must stay before them.
		for(int x = 0; x < 54; x++) {
			GUI.createItem(i, Material.STAINED_GLASS_PANE, 15, 1, x, " ", null);
		}
        
        // The title embeds the current sound name through %sound%, so once the name changes the
        // old item no longer matches and the menu has to be redrawn.
        GUI.createItem(i, Material.NOTE_BLOCK, 0, 1, 10, Message.replace(p, Menus.get().getString("SoundGUI.items.sound.title").replaceAll("%sound%", sound)),
        		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.sound.lore")));
        
    	// Only the argument after the 0 follows the stored volume of 1 to 5; any other value, such
    	// as 0 or 7, is drawn as 1, which matches how clickedMenu resets it.
    	if(plugin.getConfig().getInt("Sound.volume") == 1) {
    		GUI.createItem(i, Material.MAGMA_CREAM, 0, 1, 13, Message.replace(p, Menus.get().getString("SoundGUI.items.volume.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.volume.lore")));
    	}else if(plugin.getConfig().getInt("Sound.volume") == 2) {
    		GUI.createItem(i, Material.MAGMA_CREAM, 0, 2, 13, Message.replace(p, Menus.get().getString("SoundGUI.items.volume.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.volume.lore")));
    	}else if(plugin.getConfig().getInt("Sound.volume") == 3) {
    		GUI.createItem(i, Material.MAGMA_CREAM, 0, 3, 13, Message.replace(p, Menus.get().getString("SoundGUI.items.volume.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.volume.lore")));
    	}else if(plugin.getConfig().getInt("Sound.volume") == 4) {
    		GUI.createItem(i, Material.MAGMA_CREAM, 0, 4, 13, Message.replace(p, Menus.get().getString("SoundGUI.items.volume.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.volume.lore")));
    	}else if(plugin.getConfig().getInt("Sound.volume") == 5) {
    		GUI.createItem(i, Material.MAGMA_CREAM, 0, 5, 13, Message.replace(p, Menus.get().getString("SoundGUI.items.volume.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.volume.lore")));
    	}else {
    		GUI.createItem(i, Material.MAGMA_CREAM, 0, 1, 13, Message.replace(p, Menus.get().getString("SoundGUI.items.volume.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.volume.lore")));
    	}
    	
    	// Uses the same scheme as volume: a stored pitch of 3 gives 3 here, and anything outside 1
    	// to 5 is shown as 1.
    	if(plugin.getConfig().getInt("Sound.pitch") == 1) {
    		GUI.createItem(i, Material.SLIME_BALL, 0, 1, 16, Message.replace(p, Menus.get().getString("SoundGUI.items.pitch.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.pitch.lore")));
    	}else if(plugin.getConfig().getInt("Sound.pitch") == 2) {
    		GUI.createItem(i, Material.SLIME_BALL, 0, 2, 16, Message.replace(p, Menus.get().getString("SoundGUI.items.pitch.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.pitch.lore")));
    	}else if(plugin.getConfig().getInt("Sound.pitch") == 3) {
    		GUI.createItem(i, Material.SLIME_BALL, 0, 3, 16, Message.replace(p, Menus.get().getString("SoundGUI.items.pitch.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.pitch.lore")));
    	}else if(plugin.getConfig().getInt("Sound.pitch") == 4) {
    		GUI.createItem(i, Material.SLIME_BALL, 0, 4, 16, Message.replace(p, Menus.get().getString("SoundGUI.items.pitch.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.pitch.lore")));
    	}else if(plugin.getConfig().getInt("Sound.pitch") == 5) {
    		GUI.createItem(i, Material.SLIME_BALL, 0, 5, 16, Message.replace(p, Menus.get().getString("SoundGUI.items.pitch.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.pitch.lore")));
    	}else {
    		GUI.createItem(i, Material.SLIME_BALL, 0, 1, 16, Message.replace(p, Menus.get().getString("SoundGUI.items.pitch.title")),
            		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.pitch.lore")));
    	}
    	
    	GUI.createItem(i, Material.NOTE_BLOCK, 0, 1, 40, Message.replace(p, Menus.get().getString("SoundGUI.items.play.title")),
        		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.play.lore")));
    	
    	 // The exit button sits in the last slot, 53, and is a head built by GUI.createSkull from
    	 // the encoded string instead of a plain material.
    	 GUI.createSkull(i, "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmViNTg4YjIxYTZmOThhZDFmZjRlMDg1YzU1MmRjYjA1MGVmYzljYWI0MjdmNDYwNDhmMThmYzgwMzQ3NWY3In19fQ==",
     			Message.replace(p, Menus.get().getString("SoundGUI.items.exit.title")),
             		Message.replaceList(p, Menus.get().getStringList("SoundGUI.items.exit.lore")), 53);
    	
    	
        p.openInventory(i);
		
	}
	
	/**
	 * Items are matched by display title, not by slot, and are checked in the order sound, volume,
	 * pitch, play, exit. A click on a background pane matches none of them but still saves and
	 * redraws.
	 */
	@SuppressWarnings("deprecation")
	public void clickedMenu(Player p, int slot, ItemStack clicked, Inventory inv, ClickType type) {
		
		String sound = plugin.getConfig().getString("Sound.sound");
		
		if(InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("SoundGUI.items.sound.title").replaceAll("%sound%", sound)))) {
			
			// Chooses the sound lookup by server version: Sounds_1_8 for v1_8_R1 to R3, Sounds_1_9
			// for the listed 1.9 to 1.12 versions. On any other version this click changes nothing
			// but still returns.
			if(main.version.equals("v1_8_R1") || main.version.equals("v1_8_R2") || main.version.equals("v1_8_R3")) {
				
				// Keeps the current sound if the lookup throws.
				String x = sound;
				
				try {
					x = Sounds_1_8.sound(sound);
				}catch(Exception e) {
					Bukkit.getLogger().warning("There is an error in the sound effect part.");
				}
				
				// The new name is stored and saved before it is played, so the config is updated
				// even if playing it fails.
				plugin.getConfig().set("Sound.sound", x);
				
				plugin.saveConfig();
				
				try {
					// Sound.valueOf throws if the name is not a Sound constant on this server, and
					// the int volume and pitch widen to float. A failure is only logged, and the
					// menu is still redrawn.
					p.playSound(p.getLocation(), Sound.valueOf(x), plugin.getConfig().getInt("Sound.volume"), plugin.getConfig().getInt("Sound.pitch")); 
				}catch(Exception e) {
					Bukkit.getLogger().warning("An error occurred while playing the sound effect.");
				}
				
				createMenu(p);
				
			}else if(main.version.equals("v1_9_R1") || main.version.equals("v1_9_R2") || main.version.equals("v1_10_R1") ||
					main.version.equals("v1_11_R1")|| main.version.equals("v1_12_R1")) {
				
				String x = sound;
				
				try {
					x = Sounds_1_9.sound(sound);
				}catch(Exception e) {
					Bukkit.getLogger().warning("There is an error in the sound effect part.");
				}
				
				plugin.getConfig().set("Sound.sound", x);
				
				plugin.saveConfig();
				
				try {
					p.playSound(p.getLocation(), Sound.valueOf(x), plugin.getConfig().getInt("Sound.volume"), plugin.getConfig().getInt("Sound.pitch")); 
				}catch(Exception e) {
					Bukkit.getLogger().warning("An error occurred while playing the sound effect.");
				}
				
				createMenu(p);
				
			}
			
			// Returns here because this branch has already saved and redrawn, which skips the
			// shared save and redraw at the end.
			return;
			
		}else if(InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("SoundGUI.items.volume.title")))) {		
			
			// Cycles the volume 1, 2, 3, 4, 5 and back to 1. Any value outside that range,
			// including a missing key that getInt reads as 0, restarts at 1.
			if(plugin.getConfig().getInt("Sound.volume") == 1) {
				plugin.getConfig().set("Sound.volume", 2);
			}else if(plugin.getConfig().getInt("Sound.volume") == 2) {
				plugin.getConfig().set("Sound.volume", 3);
			}else if(plugin.getConfig().getInt("Sound.volume") == 3) {
				plugin.getConfig().set("Sound.volume", 4);
			}else if(plugin.getConfig().getInt("Sound.volume") == 4) {
				plugin.getConfig().set("Sound.volume", 5);
			}else if(plugin.getConfig().getInt("Sound.volume") == 5) {
				plugin.getConfig().set("Sound.volume", 1);	
			}else {
				plugin.getConfig().set("Sound.volume", 1);	
			}
			
		}else if(InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("SoundGUI.items.pitch.title")))) {				
		
			// Pitch cycles the same way, so five clicks starting from 2 give 3, 4, 5, 1, 2.
			if(plugin.getConfig().getInt("Sound.pitch") == 1) {
				plugin.getConfig().set("Sound.pitch", 2);
			}else if(plugin.getConfig().getInt("Sound.pitch") == 2) {
				plugin.getConfig().set("Sound.pitch", 3);
			}else if(plugin.getConfig().getInt("Sound.pitch") == 3) {
				plugin.getConfig().set("Sound.pitch", 4);
			}else if(plugin.getConfig().getInt("Sound.pitch") == 4) {
				plugin.getConfig().set("Sound.pitch", 5);
			}else if(plugin.getConfig().getInt("Sound.pitch") == 5) {
				plugin.getConfig().set("Sound.pitch", 1);	
			}else {
				plugin.getConfig().set("Sound.pitch", 1);	
			}
			
		}else if(InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("SoundGUI.items.play.title")))) {
			
			try {
				// Plays whatever is currently stored without changing it; an unknown name only
				// prints a stack trace, and the code below still saves and redraws.
				p.playSound(p.getLocation(), Sound.valueOf(plugin.getConfig().getString("Sound.sound")), plugin.getConfig().getInt("Sound.volume"), 
					plugin.getConfig().getInt("Sound.pitch"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}else if(InventoryGUI.getClickedItem(clicked, Message.replace(p, Menus.get().getString("SoundGUI.items.exit.title")))) {
			// Closes this menu and opens MainGUI, returning before the save because nothing was
			// changed.
			p.closeInventory();
			
			MainGUI gui = new MainGUI();
			gui.createMenu(p);
			return;
		}
		
		// Reached after the volume, pitch and play branches and after clicks on no known item:
		// writes the config to disk, then reopens the menu so the items reflect it.
		plugin.saveConfig();
		
		createMenu(p);
		
	}
	
}
