/*
 * Starts a server whose config, lang and menus files already hold user values, so enabling must
 * keep them and add the missing defaults. It also checks the version choice, the bStats start, the
 * update check and the Discord posts on start and stop.
 */
package com.zalravik;

import static org.junit.Assert.*;

import com.zalravik.Versions.*;

import java.util.*;

import org.junit.*;

public class StartTest extends TestServer {

	@BeforeClass
	public static void start() throws Exception {
		prepare("1.0");
		write("config.yml", "Discord:\n  url: " + webhook + "\n  enable-server-log: true\n  disable-server-log: true\nclear-chat: true\n");
		write("lang.yml", "RELOAD: Changed\n");
		write("menus.yml", "MainGUI:\n  title: Changed\n");
		enable();
	}

	@Test
	public void enablingChoosesTheVersionKeepsUserValuesAndChecksForUpdates() throws Exception {
		assertTrue(main.version.equals("v1_12_R1") && plugin.getMainAPI() instanceof v1_12_R1);
		assertTrue(printed().contains("[INFO] [FakeLobbyDeluxe] bStats ran successfully."));
		assertTrue(plugin.getConfig().getBoolean("clear-chat") && plugin.getConfig().getBoolean("auto-spawn"));
		assertTrue(read("lang.yml").contains("RELOAD: Changed") && read("lang.yml").contains("SPAWN_SET:"));
		assertTrue(read("menus.yml").contains("title: Changed") && read("menus.yml").contains("SoundGUI:"));
		waitFor("[WARNING] [FakeLobbyDeluxe] The plugin is up to date.");
	}

	@Test
	public void serverStartAndStopArePostedUnlessTheUrlIsNone() {
		// The start post is printed during enabling, before any test runs, so all of the output is
		// searched.
		has(Arrays.asList(printed().split("\n")), "Discord: Server [\\d.]+ started" + DATE);
		has(run("stop"), "Discord: Server [\\d.]+ stopped" + DATE);
		plugin.getConfig().set("Discord.url", "NONE");
		int length = printed().length();
		// With the url set to NONE, disabling again must print nothing.
		plugin.onDisable();
		assertEquals(length, printed().length());
	}
}
