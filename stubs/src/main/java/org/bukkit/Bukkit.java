// Stand-in for the Bukkit server: enables the plug-in on the classpath; its console joins
// players, runs their commands and carries their chat.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public final class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static PluginManager pluginManager;

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			run(in.nextLine());
		}
	}

	public static void start() throws ReflectiveOperationException {
		players.clear();
		pluginManager = new PluginManager();
		JavaPlugin.load().onEnable();
	}

	/** Runs a console line; gives the player it names. */
	public static Player run(String line) {
		String[] words = line.trim().split(" +", 2);
		Player player = players.get(words[0]);
		if (words[0].equals("join") && words.length == 2) {
			return join(words[1].split(" +"));
		} else if (player == null) {
			System.out.println("No player online named " + words[0]);
		} else if (words.length == 2 && words[1].startsWith("/")) {
			String[] args = words[1].substring(1).split(" +");
			PluginCommand command = JavaPlugin.getPlugin(JavaPlugin.class).getCommand(args[0]);
			if (command == null || command.executor == null) {
				player.sendMessage("Unknown command");
			} else {
				command.executor.onCommand(player, command, args[0], Arrays.copyOfRange(args, 1, args.length));
			}
		} else if (words.length == 2) {
			player.chat(words[1]);
		}
		return player;
	}

	private static Player join(String[] words) {
		Player player = new Player(words[0]);
		PermissionUser user = PermissionsEx.getUser(player);
		for (String word : Arrays.copyOfRange(words, 1, words.length)) {
			String value = word.substring(word.indexOf(':') + 1);
			switch (word.split(":")[0]) {
				case "op" -> player.op = true;
				case "uuid" -> player.id = UUID.fromString(value);
				case "group" -> user.addGroup(value);
				case "prefix" -> user.setPrefix(value);
				case "suffix" -> user.setSuffix(value);
				default -> player.permissions.add(word);
			}
		}
		players.put(words[0], player);
		return player;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Returns nothing here, whereas Bukkit's broadcastMessage returns the number of players
	 * reached.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
		for (Player player : players.values()) {
			player.received.add(message);
		}
	}
}
