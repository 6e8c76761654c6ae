package com.zalravik.Commands.Utils;

import com.zalravik.Files.Lang;
import com.zalravik.Utils.Message;

import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs the subcommand that the first argument names. No argument, or one that names no subcommand,
 * runs "fakelobbydeluxe". Every subcommand needs fakelobbydeluxe.admin.
 */
public class CommandHandler implements CommandExecutor {

	static TreeMap<String, CommandExecutor> commands = new TreeMap<String, CommandExecutor>();

	public void register(String name, CommandExecutor command) {
		commands.put(name, command);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!sender.hasPermission("fakelobbydeluxe.admin")) {
			send(sender, Lang.get().getString("NO_PERMISSION"));
			return true;
		}
		return commands.getOrDefault(args.length > 0 ? args[0] : "", commands.get("fakelobbydeluxe")).onCommand(sender, command, label, args);
	}

	public static void send(CommandSender sender, String text) {
		sender.sendMessage(Message.replace(sender instanceof Player ? (Player) sender : null, text));
	}

	/**
	 * The sender as a player. The console gets ONLY_PLAYERS and null.
	 */
	public static Player getPlayer(CommandSender sender) {
		if(sender instanceof Player) {
			return (Player) sender;
		}
		send(sender, Lang.get().getString("ONLY_PLAYERS"));
		return null;
	}
}
