package com.zalravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalravik.Versions.v1_12_R1;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest extends TestServer {

	private static final String DATE = " at \\d+:\\d+ on \\d+/\\d+/\\d{4}";

	@BeforeClass
	public static void start() throws Exception {
		prepare("1.0");
		write("config.yml", "Discord:\n  url: " + webhook + "\n  enable-server-log: true\n  disable-server-log: true\nclear-chat: true\n");
		write("lang.yml", "RELOAD: Changed\n");
		write("menus.yml", "MainGUI:\n  title: Changed\n");
		enable();
	}

	@Test
	public void enablingChoosesTheVersionAndKeepsUserValues() throws Exception {
		assertEquals("v1_12_R1", main.version);
		assertTrue(plugin.getMainAPI() instanceof v1_12_R1);
		assertTrue(printed().contains("[INFO] [FakeLobbyDeluxe] bStats ran successfully."));
		assertTrue(plugin.getConfig().getBoolean("clear-chat") && plugin.getConfig().getBoolean("auto-spawn"));
		assertTrue(read("lang.yml").contains("RELOAD: Changed") && read("lang.yml").contains("SPAWN_SET:"));
		assertTrue(read("menus.yml").contains("title: Changed") && read("menus.yml").contains("SoundGUI:"));
		assertTrue(read("config.yml").contains("enable-server-log: true"));
	}

	@Test
	public void updateCheckFindsThePluginUpToDate() throws Exception {
		waitFor("[WARNING] [FakeLobbyDeluxe] The plugin is up to date.");
	}

	@Test
	public void serverStartAndStopArePostedUnlessTheUrlIsNone() {
		assertTrue(printed().matches("(?s).*Discord: Server [\\d.]+ started" + DATE + ".*"));
		assertTrue(run("stop").stream().anyMatch(line -> line.matches("Discord: Server [\\d.]+ stopped" + DATE)));
		plugin.getConfig().set("Discord.url", "NONE");
		int length = printed().length();
		plugin.onDisable();
		assertEquals(length, printed().length());
	}
}
