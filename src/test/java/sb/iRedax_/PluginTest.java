/*
 * Plays actions on StandInServer and checks the printed text. Before each test, System.out is sent
 * to a buffer, Alex joins with system.blocks and Bob joins with no permission. Menus and
 * inventories are read from lines such as "\n  SLOT MATERIAL:DATA ...", and each click prints
 * Alex's own inventory, so given items show up there.
 */
package sb.iRedax_;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sb.iRedax_.main.Main;
import standin.StandInServer;

/** What the plug-in does, as the stand-in server loads it from plugin.yml and plays the actions. */
class PluginTest {
	
	private final PrintStream systemOut = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;
	
	@BeforeEach
	void enable() throws Exception {
		// Redirected before the server is built, so the banner that onEnable prints lands in the
		// buffer that the first test reads.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// A new server for each test, so players, inventories and the plugin manager's handlers
		// start empty every time.
		server = new StandInServer(getClass().getClassLoader());
		server.perform("join Alex system.blocks");
		server.perform("join Bob");
	}
	
	@AfterEach
	void restore() {
		System.setOut(systemOut);
	}
	
	/** What the actions print. */
	private String run(String... actions) {
		// Drops earlier output, so the result holds only what these actions print.
		out.reset();
		for (String action : actions) {
			server.perform(action);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
	
	/**
	 * Returns group 1 of each match, in order, so every pattern passed here needs exactly one
	 * group.
	 */
	private static List<String> find(String regex, String text) {
		List<String> found = new ArrayList<>();
		Matcher matcher = Pattern.compile(regex).matcher(text);
		while (matcher.find()) {
			found.add(matcher.group(1));
		}
		return found;
	}
	
	@Test
	void enableAndDisablePrintTheirBanners() {
		assertTrue(new String(out.toByteArray(), StandardCharsets.UTF_8).contains(Main.getPrefix + "§7System wurde erfolgreich aktiviert§8!"));
		// The prefix is quoted so that its section signs and symbols match literally, and
		// disabling must print it three times.
		assertEquals(3, find("(" + Pattern.quote(Main.getPrefix) + ")", run("stop")).size());
	}
	
	@Test
	void everyLabelOpensTheMenuForAPlayerWithThePermissionOnly() {
		for (String action : new String[] { "Alex /specialblocks", "Alex /block", "Alex /blocks x", "Alex /sb x y" }) {
			String opened = run(action);
			// With no "/label" line, the executor returned true, since PluginCommand prints that
			// usage line only on false.
			assertTrue(opened.startsWith("[Alex] opens §0§lBLÖCKE §8┃ §7§oAuswahl\n") && !opened.contains("\n[Alex] /"), action);
		}
		String menu = run("Alex /sb");
		// Slot 35 is in the menu and raw slot 36 later lands in Alex's own slot 0, so the menu has
		// 36 slots.
		assertEquals(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "17", "18", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35"), find("\n  (\\d+) STAINED_GLASS_PANE:15 ", menu));
		assertEquals(Arrays.asList("10", "11", "12", "13", "14", "15", "20", "21", "22"), find("\n  (\\d+) SKULL_ITEM:3 ", menu));
		assertEquals(Arrays.asList("19"), find("\n  (\\d+) BARRIER:0 ", menu));
		assertEquals("[console] " + Main.getNoPlayer + "\n", run("console /blocks"));
		assertEquals("[Bob] " + Main.getNoPerm + "\n", run("Bob /sb"));
	}
	
	@Test
	void aClickInTheMenuIsCancelledAndANamedItemGivesACopy() {
		run("Alex /sb");
		// The first given item goes to Alex's first free slot, 0, and the barrier then goes to
		// slot 1.
		assertTrue(run("click Alex 10").startsWith("click cancelled; Alex has container.inventory\n  0 SKULL_ITEM:3 \"§aEichenholz §8× §7§oRechtsklick\" textures="));
		assertTrue(run("click Alex 19").endsWith("\n  1 BARRIER:0 \"§aBarrier §8× §7§oRechtsklick\"\n"));
		for (String emptyOrPane : new String[] { "click Alex 16", "click Alex 0" }) {
			String click = run(emptyOrPane);
			assertTrue(click.startsWith("click cancelled") && !click.contains("\n  2 "), emptyOrPane);
		}
	}
	
	@Test
	void aClickOutsideTheWindowOrInTheOwnInventoryIsNotCancelledUnlessItIsAShiftClick() {
		run("Alex /sb", "click Alex 10");
		// -999 is outside the window, and raw slot 36 is 36 minus the menu's 36 slots, which is
		// Alex's own slot 0.
		assertTrue(run("click Alex -999").startsWith("click not cancelled"));
		assertTrue(run("click Alex 36").startsWith("click not cancelled"));
		// Because the click is cancelled, the server does not move the head into the menu, and it
		// stays in slot 0.
		assertTrue(run("click Alex 36 shift").startsWith("click cancelled; Alex has container.inventory\n  0 SKULL_ITEM:3 "));
	}
	
	@Test
	void placingAGivenItemSetsTheBlockItsNameSays() {
		// The ten clicks fill Alex's slots 0 to 9 in this order, matching the blocks below.
		run("Alex /sb", "click Alex 10", "click Alex 11", "click Alex 12", "click Alex 13", "click Alex 14", "click Alex 15", "click Alex 19", "click Alex 20", "click Alex 21", "click Alex 22");
		String[] blocks = { "LOG:12", "LOG:14", "LOG:13", "LOG:15", "LOG_2:12", "LOG_2:13", "BARRIER:0", "DOUBLE_STEP:8", "DOUBLE_STEP:0", "DOUBLE_STEP:9" };
		for (int slot = 0; slot < blocks.length; slot++) {
			assertEquals("placed " + blocks[slot] + "\n", run("place Alex " + slot), "slot " + slot);
		}
		// An item with no display name leaves the block with the material and data it was placed
		// with.
		server.players.get("Alex").getInventory().setItem(10, new ItemStack(Material.LOG, 1, (short) 1));
		assertEquals("placed LOG:1\n", run("place Alex 10"));
	}
	
	@Test
	void theHeadsCarryTheTextureOfTheirUrl() {
		List<String> menu = find("textures=(\\S+)", run("Alex /sb"));
		assertEquals(9, menu.size());
		for (String textures : menu) {
			String json = new String(Base64.getDecoder().decode(textures), StandardCharsets.UTF_8);
			assertTrue(json.matches("\\{\"textures\":\\{\"SKIN\":\\{\"url\":\"http://textures\\.minecraft\\.net/texture/[0-9a-f]+\"}}}"), json);
		}
		assertTrue(new String(Base64.getDecoder().decode(menu.get(0)), StandardCharsets.UTF_8).contains("/5ae826e7db8447fbd62988fee0e83bbdd694378aef12d2572e975f059a54990\""));
		String given = run("click Alex 10", "click Alex 11", "click Alex 12", "click Alex 13", "click Alex 14", "click Alex 15", "click Alex 20", "click Alex 21", "click Alex 22");
		// Only the final listing is compared: heads from menu slots 10 to 15 and 20 to 22 fill
		// Alex's slots 0 to 8 in the menu's order.
		assertEquals(menu, find("textures=(\\S+)", given.substring(given.lastIndexOf("click cancelled"))));
	}

}
