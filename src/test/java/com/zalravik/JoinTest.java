/*
 * Tests the join handling on a server whose version service reports 2.0; this class's start hides
 * TestServer's, so no op joins in advance. One test switches every join action on and checks each
 * effect, one switches all of them off, and one checks the new-version notice.
 */
package com.zalravik;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class JoinTest extends TestServer {

	/**
	 * Every switch that a join action reads; switchAll sets all of them to one value.
	 */
	private static final String[] SWITCHES = {"Discord.join-log", "clear-chat", "clear-inventory", "auto-spawn", "auto-firework", "join-message-enabled",
			"potion-effect", "scoreboard-enabled", "sound-effect", "title-message", "actionbar-message", "players-hide", "motd-message", "countdown-level-bar"};

	@BeforeClass
	public static void start() throws Exception {
		prepare("2.0");
		enable();
	}

	private static void switchAll(boolean on) {
		for(String key : SWITCHES) {
			plugin.getConfig().set(key, on);
		}
	}

	@Test
	public void joinRunsEachActionSwitchedOn() {
		switchAll(true);
		plugin.getConfig().set("Discord.url", webhook);
		plugin.getConfig().set("CountdownLevelBar.time", 2);
		// Admin joins first and sets the spawn, giving auto-spawn a target and players-hide
		// someone to hide.
		run("join Admin op", "cmd Admin /fakelobbydeluxe setspawn");
		List<String> out = run("join Steve", "tick 30");
		has(out, "Steve: inventory cleared", "Steve: teleport world 0.5 64.0 0.5 0.0 0.0", "firework spawned at world 0.5 64.0 0.5 0.0 0.0",
				"firework detonated at world 0.5 64.0 0.5 0.0 0.0: power 1 [BALL_LARGE [YELLOW, RED] trail]", "§eSteve joined the lobby.",
				"Steve: potion SPEED 200 ticks, amplifier 1", "Steve: scoreboard SIDEBAR §e§lLOBBY", "Steve:   2 §fPlayer: §aSteve",
				"Steve: sound ENTITY_PLAYER_LEVELUP 1.0 1.0", "Steve: title: §eWelcome", "Steve: subtitle: §7Steve",
				"Steve: action bar: §aYou are in the lobby", "Steve: hides Admin", "Steve: §7Welcome to the lobby, §eSteve§7.",
				"Steve: level 1", "Steve: kicked: §cThe lobby time is over.",
				"Discord: Steve \\([\\d.]+\\) joined" + DATE);
		assertEquals(130, Collections.frequency(out, "Steve:  "));
	}

	@Test
	public void joinWithEveryActionSwitchedOffShowsNothing() {
		switchAll(false);
		// With every switch off, not even a join message names Alex.
		assertTrue(run("join Alex", "tick 30").stream().noneMatch(line -> line.contains("Alex")));
	}

	@Test
	public void adminsHearOfANewVersion() throws Exception {
		// The plugin, at 1.0, sees 2.0 from the version service, warns in the log, then tells
		// Notch, an op, when he joins.
		waitFor("[WARNING] [FakeLobbyDeluxe] A new version of the plugin is out.");
		run("join Notch op");
		waitFor("Notch: §cA new version of the plugin is out.");
	}
}
