package com.zalravik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.BeforeClass;
import org.junit.Test;

public class MenuTest extends TestServer {

	private static final String MAIN = "Op: inventory §8Lobby settings";
	private static final String GUI = "cmd Op /fakelobbydeluxe gui";

	@BeforeClass
	public static void start() throws Exception {
		prepare("1.0");
		enable();
		run("join Op op");
	}

	@Test
	public void mainMenuShowsStatisticsAndChecksForUpdates() throws Exception {
		List<String> out = run(GUI, "click Op 44", GUI, "click Op 36");
		assertTrue(out.stream().anyMatch(line -> line.matches("Op: §eCraftBukkit v1_12_R1 §7up \\d+d \\d+h \\d+m \\d+s")));
		assertTrue(out.stream().anyMatch(line -> line.matches("Op: §7TPS [\\d.]+, RAM \\d+/\\d+ MB, IP [\\d.]+, joins \\d+")));
		waitFor("Op: §aThe plugin is up to date.");
	}

	@Test
	public void maintenanceKicksAndRefusesPlayersUntilSwitchedOff() {
		run("join Steve", GUI);
		has(run("click Op 27", "join Alex"), "Op: §aMaintenance mode is on.", "Steve: kicked: §cThe server is in maintenance.",
				"Alex: kicked: §cThe server is in maintenance.", "Op:   27 SKULL_ITEM x1 §aMaintenance: Açık [§7Click to switch]");
		has(run("click Op 27", "join Alex"), "Op: §aMaintenance mode is off.", "§eAlex joined the lobby.");
	}

	@Test
	public void soundMenuStepsSavesAndPlaysTheSound() throws Exception {
		run(GUI, "click Op 14");
		has(run("click Op 10", "click Op 13", "click Op 16", "click Op 40"), "Op: sound ENTITY_EXPERIENCE_ORB_PICKUP 2.0 2.0",
				"Op:   10 NOTE_BLOCK x1 §eSound: ENTITY_EXPERIENCE_ORB_PICKUP [§7Click for the next]", "Op:   16 SLIME_BALL x2 §ePitch [§7Click to raise, 1 to 5]");
		assertTrue(read("config.yml").matches("(?s).*sound: ENTITY_EXPERIENCE_ORB_PICKUP\n  volume: 2\n  pitch: 2.*"));
		assertEquals(MAIN, run("click Op 53").get(0));
	}

	@Test
	public void subMenusStepTheirValuesAndGoBack() throws Exception {
		String[][] menus = {{"12", "FIREWORK x1 §eColor: WHITE", "Color: WHITE", "26"}, {"16", "POTION x1 §eEffect 1: JUMP", "'1': JUMP", "26"},
				{"32", "PAPER x1 §eJoin message: Kapalı", "join-message-enabled: false", "44"}, {"30", "PAPER x1 §eJoin log: Açık", "join-log: true", "26"}};
		for(String[] menu : menus) {
			run(GUI, "click Op " + menu[0]);
			has(run("click Op 10"), "Op:   10 " + menu[1]);
			assertTrue(read("config.yml").contains(menu[2]));
			assertEquals(MAIN, run("click Op " + menu[3]).get(0));
		}
		run(GUI, "click Op 10");
		has(run("click Op 11", "click Op 15"), "Op: §aThe spawn is set.", "Op: teleport world 0.5 64.0 0.5 0.0 0.0");
		run(GUI, "click Op 10");
		assertEquals(MAIN, run("click Op 17").get(0));
	}

	@Test
	public void onlyClicksInThePluginsMenusAreCancelled() {
		Player op = Bukkit.getOnlinePlayers().iterator().next();
		InventoryClickEvent chest = new InventoryClickEvent(op, new Inventory("Chest", 27), 0);
		Bukkit.getPluginManager().callEvent(chest);
		assertFalse(chest.isCancelled());
		run(GUI);
		InventoryClickEvent menu = new InventoryClickEvent(op, op.getOpenInventory(), 0);
		Bukkit.getPluginManager().callEvent(menu);
		assertTrue(menu.isCancelled());
	}
}
