/*
 * Tests the same commands and mute bypass under "og." permission nodes, plus the listener's
 * rank-based chat format and tab-list colour. reset() clears the static mute set and restarts the
 * stub server without touching the config file. Each test then drives joined players through run()
 * and checks their received lines or list names.
 */
package me.ben.OGChatUtils;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	static final String P = "§8[§eChat§8] §7";

	static String last(Player p) {
		return p.received.get(p.received.size() - 1);
	}

	@Before
	public void reset() throws Exception {
		Main.muted.clear();
		start();
	}

	@Test
	public void enablesCommandsAndListener() {
		Player ann = run("join Ann op");
		run("Ann /cm");
		assertEquals(P + "Chat has been muted by §bAnn§7.", last(ann));
		run("Ann /cc");
		assertEquals(P + "The chat was cleared by §bAnn§7.", last(ann));
		run("Ann hi");
		// Ann is an op with an empty prefix and suffix. The line is prefix, space, suffix and
		// name, so it begins with a space before "Ann".
		assertEquals(" Ann§8: §6hi", last(ann));
	}

	@Test
	public void clearChatNeedsPermission() {
		Player bob = run("join Bob");
		run("join Ann og.clearchat");
		run("Bob /cc");
		assertTrue(bob.received.isEmpty());
		run("Ann /cc");
		List<String> lines = new ArrayList<>(Collections.nCopies(251, " "));
		lines.add(P + "The chat was cleared by §bAnn§7.");
		assertEquals(lines, bob.received);
	}

	@Test
	public void muteChatTogglesWithPermission() {
		Player bob = run("join Bob");
		run("join Ann og.mutechat");
		run("Bob /cm");
		assertTrue(Main.muted.isEmpty() && bob.received.isEmpty());
		run("Ann /cm");
		assertEquals(List.of(P + "Chat has been muted by §bAnn§7."), bob.received);
		run("Ann /cm");
		assertEquals(P + "Chat has been unmuted by §bAnn§7.", last(bob));
		assertTrue(Main.muted.isEmpty());
	}

	@Test
	public void mutedChatOnlyForBypass() {
		Player ann = run("join Ann og.bypasschat"), bob = run("join Bob");
		Main.muted.add("yes");
		run("Bob hi");
		assertEquals(List.of(P + "Chat is currently muted"), bob.received);
		assertTrue(ann.received.isEmpty());
		run("Ann hey");
		// A bypassing player first gets a staff notice, then the chat line like everyone else.
		assertEquals(List.of(P + "Chat is currently muted but you can talk because you are a staff member", "{prestige} Ann§8: §fhey"), ann.received);
		assertEquals("{prestige} Ann§8: §fhey", last(bob));
		Main.muted.clear();
		run("Bob yo");
		assertEquals("{prestige} Bob§8: §fyo", last(ann));
	}

	@Test
	public void chatFormatByRank() {
		Player op = run("join Oli op prefix:&c[A] suffix:&l");
		// "50% off" would break String.format in the stub's chat() if message text were read as
		// part of the format, so the expected line checks the % survives. Op text also has its &a
		// translated.
		run("Oli &a50% off");
		assertEquals("§c[A] §lOli§8: §6§a50% off", last(op));
		run("join Hal group:Streamer prefix:&3[S]");
		run("Hal &a5%");
		assertEquals("{prestige}§3[S] Hal§8: §6§a5%", last(op));
		run("join Reg prefix:&7[M]");
		run("Reg &a5%");
		// A player without a listed rank gets §f instead of §6, and "&a" stays untranslated.
		assertEquals("{prestige}§7[M] Reg§8: §f&a5%", last(op));
	}

	@Test
	public void listNameByFirstMatchingRank() {
		// Each pair is a set of join arguments and the expected list-name code. The first case is
		// in both Helper and Owner and expects Helper's §3, so Helper is matched before Owner.
		String[] cases = { "group:Helper group:Owner", "§3", "group:Moderator", "§2", "group:Administrator", "§c", "group:Developer", "§4",
				"group:Owner", "§4", "group:YouTuber", "§a", "group:Titanium", "§6", "", "§7" };
		for (int i = 0; i < cases.length; i += 2) {
			// Each join builds a new Player, and PermissionsEx.getUser keys on that object, so
			// groups from the previous case do not carry over.
			Player p = run("join P " + cases[i]);
			run("P hi");
			assertEquals(cases[i + 1] + "P", p.getPlayerListName());
		}
		// With this UUID the test expects a fixed list name in place of the Developer colour.
		Player alex = run("join Zed uuid:00000000-0000-4000-8000-000000000000 group:Developer");
		run("Zed hi");
		assertEquals("§d§lAlex", alex.getPlayerListName());
	}
}
