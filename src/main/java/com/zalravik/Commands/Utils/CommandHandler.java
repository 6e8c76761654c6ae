/*
 * Dispatches the plugin's one command to a subcommand executor looked up by the first argument,
 * after a single permission check. It also offers the shared helpers that subcommands use to reply
 * and to require a player sender.
 */
package com.zalravik.Commands.Utils;

import com.zalravik.Files.*;
import com.zalravik.Utils.*;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;

/**
 * Runs the subcommand that the first argument names. No argument, or one that names no subcommand,
 * runs "fakelobbydeluxe". Every subcommand needs fakelobbydeluxe.admin.
 */
public class CommandHandler implements CommandExecutor {

	/**
	 * Shared with CommandTabCompleter. A TreeMap keeps the names sorted, so completions come out
	 * in alphabetical order, and lookups are case-sensitive.
	 */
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
		// The default is fetched eagerly, so "fakelobbydeluxe" must be registered before any
		// command runs or this throws NullPointerException. The full args, subcommand name
		// included, are passed on.
		return commands.getOrDefault(args.length > 0 ? args[0] : "", commands.get("fakelobbydeluxe")).onCommand(sender, command, label, args);
	}

	public static void send(CommandSender sender, String text) {
		// Console senders pass a null player, so colour codes are translated but %player% stays as
		// written.
		sender.sendMessage(Message.replace(sender instanceof Player ? (Player) sender : null, text));
	}

	public static Player getPlayer(CommandSender sender) {
		if(sender instanceof Player) {
			return (Player) sender;
		}
		// Callers only need to check for null, since the reason has already been sent.
		send(sender, Lang.get().getString("ONLY_PLAYERS"));
		return null;
	}
}
