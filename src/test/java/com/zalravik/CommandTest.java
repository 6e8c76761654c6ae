/*
 * Drives the plugin's /fakelobbydeluxe command, its tab completer and its handling of logins,
 * commands, chat and quits through console lines, then checks the printed lines and the plugin's
 * files. All tests share one server, its config and the op named Op, so several tests switch their
 * config keys back before they end.
 */
package com.zalravik;

import static org.junit.Assert.*;

import com.zalravik.Commands.Utils.*;
import com.zalravik.Files.*;
import com.zalravik.GUIs.*;

import java.util.*;

import org.junit.*;

/**
 * The subcommands, and the guards on logins, commands and chat.
 */
public class CommandTest extends TestServer {

	@Test
	public void eachSubcommandRunsForAnAdmin() throws Exception {
		// The empty and the unknown subcommand both print the usage line, which is why it is
		// counted twice below.
		String[] commands = {"setspawn", "version", "motd", "gui", "actionbar", "title", "", "other"};
		List<String> out = run(Arrays.stream(commands).map(command -> "cmd Op /fakelobbydeluxe " + command).toArray(String[]::new));
		has(out, "Op: §aThe spawn is set.", "Op: §eVersion 1.0 on v1_12_R1", "Op: §7Welcome to the lobby, §eOp§7.", "Op: inventory §8Lobby settings",
				"Op: action bar: §aYou are in the lobby", "Op: title: §eWelcome");
		assertEquals(2, Collections.frequency(out, "Op: §e/fakelobbydeluxe setspawn|reload|version|motd|gui|actionbar|title"));
		// setspawn must also save the spawn's world to data.yml.
		assertTrue(read("data.yml").contains("World: world"));
	}

	@Test
	public void consoleReloadsButRunsNoPlayerCommandAndPlayersNeedThePermission() throws Exception {
		run("join Steve");
		// The files are rewritten on disk before the reload, so the checks below show that the
		// reload read them again.
		write("config.yml", "clear-chat: true\n");
		write("lang.yml", "RELOAD: Reloaded\n");
		write("menus.yml", "SpawnGUI:\n  title: Reloaded\n");
		assertEquals(Arrays.asList("CONSOLE: §eVersion 1.0 on v1_12_R1", "CONSOLE: Reloaded", "CONSOLE: §cOnly for players.",
				"Steve: §cNo permission."), run("fakelobbydeluxe version", "fakelobbydeluxe reload", "fakelobbydeluxe gui", "cmd Steve /fakelobbydeluxe"));
		assertTrue(plugin.getConfig().getBoolean("clear-chat"));
		assertEquals("Reloaded", Menus.get().getString("SpawnGUI.title"));
	}

	@Test
	public void tabCompletesTheFirstArgument() {
		CommandTabCompleter completer = new CommandTabCompleter();
		// Null sender and command are passed, so completion rests on args alone: "re" matches only
		// reload, and a second argument gets nothing.
		assertEquals(Arrays.asList("reload"), completer.onTabComplete(null, null, "", new String[] {"re"}));
		assertEquals(Collections.emptyList(), completer.onTabComplete(null, null, "", new String[] {"gui", ""}));
	}

	@Test
	public void loginsAreRefusedInMaintenanceAndOnTheFirstJoin() {
		MainGUI.maintenance_mode = true;
		has(run("join Ann", "join Bob fakelobbydeluxe.maintenance.bypass"), "Ann: kicked: §cThe server is in maintenance.", "§eBob joined the lobby.");
		plugin.getConfig().set("first-join-kick", true);
		// With both guards on, the maintenance kick comes before the first-join kick.
		has(run("join Cid"), "Cid: kicked: §cThe server is in maintenance.");
		MainGUI.maintenance_mode = false;
		// Cid's kick above was for maintenance, so this still counts as his first join: he is
		// kicked once, then let in on the second try.
		has(run("join Cid", "join Cid"), "Cid: kicked: §cPlease join again.", "§eCid joined the lobby.");
		plugin.getConfig().set("first-join-kick", false);
	}

	@Test
	public void whitelistBlocksOtherCommandsUnlessEmpty() {
		run("join Steve");
		plugin.getConfig().set("whitelist-commands", true);
		// /login reaches the server as an unknown command, /spawn is stopped for Steve, and Op
		// gets through.
		assertEquals(Arrays.asList("Steve: Unknown command", "Steve: §cThis command is blocked here.", "Op: Unknown command"),
				run("cmd Steve /login", "cmd Steve /spawn", "cmd Op /spawn"));
		plugin.getConfig().set("WhitelistCommands", Collections.emptyList());
		assertEquals(Arrays.asList("Steve: Unknown command"), run("cmd Steve /spawn"));
		plugin.getConfig().set("whitelist-commands", false);
	}

	@Test
	public void antiChatBlocksAllButTheBypass() {
		run("join Steve");
		plugin.getConfig().set("anti-chat", true);
		assertEquals(Arrays.asList("Steve: §cChat is blocked here.", "<Op> hi"), run("chat Steve hi", "chat Op hi"));
	}

	@Test
	public void quitShowsItsMessageAndPostsTheLog() {
		plugin.getConfig().set("Discord.url", webhook);
		plugin.getConfig().set("Discord.quit-log", true);
		run("join Eve", "join Fay");
		// The Discord line is a regex, so the parentheses around the IP are escaped and DATE
		// closes it.
		has(run("quit Eve"), "Discord: Eve \\([\\d.]+\\) left" + DATE, "§eEve left the lobby.");
		plugin.getConfig().set("Discord.quit-log", false);
		plugin.getConfig().set("quit-message-enabled", false);
		assertEquals(Collections.emptyList(), run("quit Fay"));
	}
}
