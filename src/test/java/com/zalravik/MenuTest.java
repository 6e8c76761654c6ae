/*
 * Opens the main menu through the command as Op and clicks its slots, reading each menu from
 * printed lines of slot, material, amount, name and lore. MAIN is the first line printed when the
 * main menu opens, so it shows that a back button led there.
 */
package com.zalravik;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class MenuTest extends TestServer {

	private static final String MAIN = "Op: inventory §8Lobby settings";
	private static final String GUI = "cmd Op /fakelobbydeluxe gui";

	@Test
	public void mainMenuShowsStatisticsAndChecksForUpdates() throws Exception {
		has(run(GUI, "click Op 44", GUI, "click Op 36"), "Op: §eCraftBukkit v1_12_R1 §7up \\d+d \\d+h \\d+m \\d+s",
				"Op: §7TPS [\\d.]+, RAM \\d+/\\d+ MB, IP [\\d.]+, joins \\d+");
		// The update check ends later, so it is polled; the version service reports 1.0, the
		// plugin's own version.
		waitFor("Op: §aThe plugin is up to date.");
	}

	@Test
	public void maintenanceKicksAndRefusesPlayersUntilSwitchedOff() {
		run("join Steve", GUI);
		// Slot 27 turns maintenance on, kicks Steve, refuses Alex and redraws its own item with
		// the new state.
		has(run("click Op 27", "join Alex"), "Op: §aMaintenance mode is on.", "Steve: kicked: §cThe server is in maintenance.",
				"Alex: kicked: §cThe server is in maintenance.", "Op:   27 SKULL_ITEM x1 §aMaintenance: Açık []");
		List<String> out = run("click Op 27", "join Alex");
		has(out, "Op: §aMaintenance mode is off.", "§eAlex joined the lobby.");
		assertFalse(out.toString().contains("takes"));
	}

	@Test
	public void soundMenuStepsSavesAndPlaysTheSound() throws Exception {
		run(GUI, "click Op 14");
		// One click each on slots 10, 13 and 16 steps the sound, volume and pitch, here to
		// ENTITY_EXPERIENCE_ORB_PICKUP, 2 and 2; the pitch item's amount shows its value.
		has(run("click Op 10", "click Op 13", "click Op 16", "click Op 40"), "Op: sound ENTITY_EXPERIENCE_ORB_PICKUP 2.0 2.0",
				"Op:   10 NOTE_BLOCK x1 §eSound: ENTITY_EXPERIENCE_ORB_PICKUP []", "Op:   16 SLIME_BALL x2 §ePitch []");
		assertTrue(read("config.yml").matches("(?s).*sound: ENTITY_EXPERIENCE_ORB_PICKUP\n  volume: 2\n  pitch: 2.*"));
		assertEquals(MAIN, run("click Op 53").get(0));
	}

	@Test
	public void subMenusStepTheirValuesAndGoBack() throws Exception {
		// Each row holds the main-menu slot, slot 10's line after one click, the text saved to
		// config.yml and the back slot.
		String[][] menus = {{"12", "FIREWORK x1 §eColor: WHITE", "Color: WHITE", "26"}, {"16", "POTION x1 §eEffect 1: JUMP", "'1': JUMP", "26"},
				{"32", "PAPER x1 §eJoin message: Kapalı", "join-message-enabled: false", "44"}, {"30", "PAPER x1 §eJoin log: Açık", "join-log: true", "26"}};
		for(String[] menu : menus) {
			run(GUI, "click Op " + menu[0]);
			has(run("click Op 10"), "Op:   10 " + menu[1]);
			assertTrue(read("config.yml").contains(menu[2]));
			assertEquals(MAIN, run("click Op " + menu[3]).get(0));
		}
		run(GUI, "click Op 10");
		// In the spawn menu, slot 11 sets the spawn and slot 15 teleports there.
		has(run("click Op 11", "click Op 15"), "Op: §aThe spawn is set.", "Op: teleport world 0.5 64.0 0.5 0.0 0.0");
		run(GUI, "click Op 10");
		assertEquals(MAIN, run("click Op 17").get(0));
	}
}
