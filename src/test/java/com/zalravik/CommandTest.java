package com.zalravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalravik.Commands.Utils.CommandTabCompleter;
import com.zalravik.Files.Menus;
import com.zalravik.GUIs.MainGUI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The subcommands, and the guards on logins, commands and chat.
 */
public class CommandTest extends TestServer {

	private static final String DATE = " at \\d+:\\d+ on \\d+/\\d+/\\d{4}";

	@BeforeClass
	public static void start() throws Exception {
		prepare("1.0");
		enable();
		run("join Op op", "join Steve");
	}

	@Test
	public void eachSubcommandRunsForAnAdmin() throws Exception {
		String[] commands = {"setspawn", "version", "motd", "gui", "actionbar", "title", "", "other"};
		List<String> out = run(Arrays.stream(commands).map(command -> "cmd Op /fakelobbydeluxe " + command).toArray(String[]::new));
		has(out, "Op: §aThe spawn is set.", "Op: §eVersion 1.0 on v1_12_R1", "Op: §7Welcome to the lobby, §eOp§7.", "Op: inventory §8Lobby settings",
				"Op: action bar: §aYou are in the lobby", "Op: title: §eWelcome");
		assertEquals(2, Collections.frequency(out, "Op: §e/fakelobbydeluxe setspawn|reload|version|motd|gui|actionbar|title"));
		assertTrue(read("data.yml").contains("World: world"));
	}

	@Test
	public void consoleReloadsButRunsNoPlayerCommandAndPlayersNeedThePermission() throws Exception {
		write("config.yml", "clear-chat: true\n");
		write("lang.yml", "RELOAD: Reloaded\n");
		write("menus.yml", "SpawnGUI:\n  title: Reloaded\n");
		assertEquals(Arrays.asList("CONSOLE: §eVersion 1.0 on v1_12_R1", "CONSOLE: Reloaded", "CONSOLE: §cOnly players can use this command.",
				"Steve: §cYou do not have permission."), run("fakelobbydeluxe version", "fakelobbydeluxe reload", "fakelobbydeluxe gui", "cmd Steve /fakelobbydeluxe"));
		assertTrue(plugin.getConfig().getBoolean("clear-chat"));
		assertEquals("Reloaded", Menus.get().getString("SpawnGUI.title"));
	}

	@Test
	public void tabCompletesTheFirstArgument() {
		CommandTabCompleter completer = new CommandTabCompleter();
		assertEquals(Arrays.asList("reload"), completer.onTabComplete(null, null, "", new String[] {"re"}));
		assertEquals(8, completer.onTabComplete(null, null, "", new String[] {""}).size());
		assertEquals(Collections.emptyList(), completer.onTabComplete(null, null, "", new String[] {"gui", ""}));
	}

	@Test
	public void loginsAreRefusedInMaintenanceAndOnTheFirstJoin() {
		MainGUI.maintenance_mode = true;
		has(run("join Ann", "join Bob fakelobbydeluxe.maintenance.bypass"), "Ann: kicked: §cThe server is in maintenance.", "§eBob joined the lobby.");
		MainGUI.maintenance_mode = false;
		plugin.getConfig().set("first-join-kick", true);
		has(run("join Cid", "join Cid"), "Cid: kicked: §cPlease join again.", "§eCid joined the lobby.");
		plugin.getConfig().set("first-join-kick", false);
	}

	@Test
	public void whitelistBlocksOtherCommandsUnlessEmpty() {
		plugin.getConfig().set("whitelist-commands", true);
		assertEquals(Arrays.asList("Steve: Unknown command", "Steve: §cYou cannot use this command here.", "Op: Unknown command"),
				run("cmd Steve /login", "cmd Steve /spawn", "cmd Op /spawn"));
		plugin.getConfig().set("WhitelistCommands", Collections.emptyList());
		assertEquals(Arrays.asList("Steve: Unknown command"), run("cmd Steve /spawn"));
		plugin.getConfig().set("whitelist-commands", false);
	}

	@Test
	public void antiChatBlocksAllButTheBypass() {
		plugin.getConfig().set("anti-chat", true);
		assertEquals(Arrays.asList("Steve: §cYou cannot chat here.", "<Op> hi"), run("chat Steve hi", "chat Op hi"));
		plugin.getConfig().set("anti-chat", false);
	}

	@Test
	public void quitShowsItsMessageAndPostsTheLog() {
		plugin.getConfig().set("Discord.url", webhook);
		plugin.getConfig().set("Discord.quit-log", true);
		List<String> out = run("join Eve", "join Fay", "quit Eve");
		assertTrue(out.get(out.size() - 2).matches("Discord: Eve \\([\\d.]+\\) left" + DATE));
		assertEquals("§eEve left the lobby.", out.get(out.size() - 1));
		plugin.getConfig().set("Discord.quit-log", false);
		plugin.getConfig().set("quit-message-enabled", false);
		assertEquals(Collections.emptyList(), run("quit Fay"));
		plugin.getConfig().set("quit-message-enabled", true);
	}
}
