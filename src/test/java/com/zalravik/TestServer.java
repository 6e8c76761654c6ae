/*
 * System.out and System.err both write into one buffer, so tests drive the server with console
 * lines through run and read back what those lines printed; has and waitFor check that output, and
 * read and write work on the plugin's files. Every field is static and shared by all tests of one
 * class.
 */
package com.zalravik;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.craftbukkit.v1_12_R1.*;
import org.junit.*;

import standin.*;

/**
 * The stand-in server in a new folder with the plugin of target/classes, and the web services. A
 * class without a start of its own gets the plugin's version from the version service, and an op.
 */
public class TestServer {

	/**
	 * Regex tail that ends each Discord post: a time, then a date with a four-digit year.
	 */
	static final String DATE = " at \\d+:\\d+ on \\d+/\\d+/\\d{4}";
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static File folder;
	static String webhook;
	static CraftServer server;
	static main plugin;

	@BeforeClass
	public static void start() throws Exception {
		prepare("1.0");
		enable();
		run("join Op op");
	}

	static void prepare(String version) throws Exception {
		PrintStream out = new PrintStream(printed, true, "UTF-8");
		System.setOut(out);
		System.setErr(out);
		// Port 0 lets the system choose a free port, which is read back from the server's address.
		int port = WebServices.start(0, "85898=" + version).getAddress().getPort();
		System.setProperty("fakelobbydeluxe.update-url", "http://localhost:" + port);
		System.setProperty("bstats.relocatecheck", "false");
		webhook = "http://localhost:" + port + "/webhook";
		// folder is the new root plus plugins/FakeLobbyDeluxe, so the CraftServer below is given
		// that plugins folder.
		folder = new File(Files.createTempDirectory(Paths.get("target"), "server").toFile(), "plugins/FakeLobbyDeluxe");
		folder.mkdirs();
	}

	static void enable() throws Exception {
		server = new CraftServer(folder.getParentFile());
		plugin = (main) server.load(new File("target/classes"));
		// Blocks until the plugin logs its first warning, and fails if none appears within the
		// waitFor limit.
		waitFor("[WARNING] [FakeLobbyDeluxe] ");
	}

	static String printed() {
		return new String(printed.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Runs console lines, where "tick N" runs N ticks, and gives the lines that they printed.
	 */
	static List<String> run(String... commands) {
		// Skips all output from before this call by its length in characters.
		int from = printed().length();
		for(String command : commands) {
			// "tick 30" runs 30 ticks and sends nothing to the console; any other line runs no
			// tick and is sent.
			for(int x = command.startsWith("tick ") ? Integer.parseInt(command.substring(5)) : 0; x > 0; x--) {
				server.tick();
			}
			if(!command.startsWith("tick ")) {
				server.console(command);
			}
		}
		String out = printed().substring(from);
		// Splitting "" would give one empty line, so no output gives an empty list.
		return out.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(out.split("\n"));
	}

	static void has(List<String> out, String... expected) {
		for(String line : expected) {
			// An expected line passes as an exact line or as a regex, so literal text that holds
			// regex characters still matches.
			assertTrue(line + " in " + out, out.contains(line) || out.stream().anyMatch(printed -> printed.matches(line)));
		}
	}

	static void waitFor(String text) throws InterruptedException {
		// Polls at most 100 times, 50 ms apart, about five seconds, for output printed by other
		// threads.
		for(int x = 0; x < 100 && !printed().contains(text); x++) {
			Thread.sleep(50);
		}
		assertTrue(text, printed().contains(text));
	}

	static String read(String file) throws IOException {
		return new String(Files.readAllBytes(new File(folder, file).toPath()), StandardCharsets.UTF_8);
	}

	static void write(String file, String text) throws IOException {
		Files.write(new File(folder, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
