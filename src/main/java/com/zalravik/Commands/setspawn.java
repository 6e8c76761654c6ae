package com.zalravik.Commands;

import com.zalravik.Commands.Utils.CommandHandler;
import com.zalravik.Files.Data;
import com.zalravik.Files.Lang;
import com.zalravik.Utils.Message;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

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
		Data.get().set("Spawn.World", loc.getWorld().getName());
		Data.get().set("Spawn.X", loc.getX());
		Data.get().set("Spawn.Y", loc.getY());
		Data.get().set("Spawn.Z", loc.getZ());
		Data.get().set("Spawn.Yaw", loc.getYaw());
		Data.get().set("Spawn.Pitch", loc.getPitch());
		Data.save();
		p.sendMessage(Message.replace(p, Lang.get().getString("SPAWN_SET")));
	}
}
