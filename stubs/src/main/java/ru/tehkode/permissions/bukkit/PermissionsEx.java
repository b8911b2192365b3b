// Stand-in for the PermissionsEx plug-in.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	private static final Map<Player, PermissionUser> users = new HashMap<>();

	public static PermissionUser getUser(Player player) {
		// Keyed by the Player object, so a new Player with the same name gets a fresh user.
		// PermissionsEx looks users up by the player's identity instead.
		return users.computeIfAbsent(player, p -> new PermissionUser());
	}
}
