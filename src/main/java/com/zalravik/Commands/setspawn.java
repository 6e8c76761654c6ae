/*
 * Records the sender's current location as the lobby spawn in data.yml. SpawnGUI reads the same
 * Spawn keys back when it teleports.
 */
package com.zalravik.Commands;

import com.zalravik.Commands.Utils.*;
import com.zalravik.Files.*;
import com.zalravik.Utils.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;

public class setspawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = CommandHandler.getPlayer(sender);
		if(p != null) {
			setSpawn(p);
		}
		return true;
	}

	/**
	 * Stores the player's location as the spawn in data.yml. SpawnGUI's set item runs this too.
	 */
	public static void setSpawn(Player p) {
		Location loc = p.getLocation();
		// Only the world name is kept, so the spawn resolves to whichever world has that name when
		// it is read back.
		Data.get().set("Spawn.World", loc.getWorld().getName());
		Data.get().set("Spawn.X", loc.getX());
		Data.get().set("Spawn.Y", loc.getY());
		Data.get().set("Spawn.Z", loc.getZ());
		Data.get().set("Spawn.Yaw", loc.getYaw());
		Data.get().set("Spawn.Pitch", loc.getPitch());
		// Writes data.yml at once, so the spawn survives a restart without a separate save.
		Data.save();
		p.sendMessage(Message.replace(p, Lang.get().getString("SPAWN_SET")));
	}
}
