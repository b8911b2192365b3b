// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	public String format = "<%1$s> %2$s";
	public boolean cancelled;
	private final Player player;
	private final String message;

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Stores any string, whereas Bukkit's setFormat checks the format with String.format and
	 * throws if it is illegal.
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
