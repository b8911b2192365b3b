/*
 * Checks the plug-in's clear-chat and mute-chat commands and its muted-chat listener by driving
 * the stub server. reset() empties the static mute set, deletes the config file and restarts. Each
 * test then joins players, sends "/cm", "/cc" or chat lines as them, and compares what they
 * received.
 */
package me.ben.OGChatUtils;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	/**
	 * Prefix the tests expect before each plug-in message; the § pairs are formatting codes.
	 */
	static final String P = "§8[§eChat§8] §7";
	static final Path CONFIG = Path.of("plugins/OGChatUtils/config.yml");

	static String last(Player p) {
		// Throws if the player received nothing, so it is only used where a message is expected.
		return p.received.get(p.received.size() - 1);
	}

	@Before
	public void reset() throws Exception {
		// The set is static and outlives each start(), so a mute left by one test would otherwise
		// silence the next.
		Main.muted.clear();
		// Deleting first means start() finds no file on disk, so an edit made by an earlier test
		// cannot carry over.
		Files.deleteIfExists(CONFIG);
		start();
	}

	@Test
	public void writesConfigOnceAndEnablesCommandsAndListener() throws Exception {
		// The file now exists, so the second start() keeps the edit, and "&cQuiet" comes back
		// translated as "§cQuiet by §bAnn§7.".
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("Chat has been muted", "&cQuiet"));
		start();
		Player ann = run("join Ann op"), bob = run("join Bob");
		run("Ann /cm");
		assertEquals(P + "§cQuiet by §bAnn§7.", last(ann));
		run("Bob hi");
		assertEquals(P + "Chat is currently muted", last(bob));
		run("Ann /cc");
		assertEquals(P + "The chat was cleared by §bAnn§7.", last(ann));
	}

	@Test
	public void clearChatNeedsPermission() {
		Player bob = run("join Bob");
		run("join Ann ochatutils.clearchat");
		run("Bob /cc");
		assertTrue(bob.received.isEmpty());
		run("Ann /cc");
		// A permitted clear sends 251 single-space lines and then the notice, while Bob's own /cc
		// sent him nothing.
		List<String> lines = new ArrayList<>(Collections.nCopies(251, " "));
		lines.add(P + "The chat was cleared by §bAnn§7.");
		assertEquals(lines, bob.received);
	}

	@Test
	public void muteChatTogglesWithPermission() {
		Player bob = run("join Bob");
		run("join Ann ochatutils.mutechat");
		run("Bob /cm");
		// Bob lacks the node, so his /cm changes no state and gets no reply.
		assertTrue(Main.muted.isEmpty() && bob.received.isEmpty());
		run("Ann /cm");
		assertEquals(List.of(P + "Chat has been muted by §bAnn§7."), bob.received);
		run("Ann /cm");
		assertEquals(P + "Chat has been unmuted by §bAnn§7.", last(bob));
		assertTrue(Main.muted.isEmpty());
	}

	@Test
	public void mutedChatOnlyForBypass() {
		Player ann = run("join Ann ochatutils.bypasschat"), bob = run("join Bob");
		// Sets the mute by adding an entry directly, without the command.
		Main.muted.add("yes");
		run("Bob hi");
		assertEquals(List.of(P + "Chat is currently muted"), bob.received);
		assertTrue(ann.received.isEmpty());
		run("Ann hey");
		// The bypass player's line keeps the stub's default "<name> message" format.
		assertEquals(List.of("<Ann> hey"), ann.received);
		assertEquals("<Ann> hey", last(bob));
		Main.muted.clear();
		run("Bob yo");
		assertEquals("<Bob> yo", last(ann));
	}
}
