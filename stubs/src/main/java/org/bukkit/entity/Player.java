// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Player implements CommandSender {
	/** Every line this player was sent, broadcasts included. */
	public final List<String> received = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	public boolean op;
	public UUID id;
	private final String name;
	private String playerListName;

	public Player(String name) {
		this.name = name;
		this.id = UUID.nameUUIDFromBytes(name.getBytes());
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		received.add(message);
	}

	public void setPlayerListName(String listName) {
		System.out.println("[list name of " + name + "] " + listName);
		playerListName = listName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void chat(String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, message);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.cancelled) {
			// Sends to every joined player; Bukkit sends only to the event's recipient set.
			Bukkit.broadcastMessage(String.format(event.format, name, message));
		}
	}
}
