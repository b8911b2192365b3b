// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven of Bukkit's colours exist here.
	 */
	GREEN, DARK_AQUA, DARK_GREEN, RED, DARK_RED, GOLD, GRAY;

	public String toString() {
		return "§" + "a32c467".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(altColorChar, text);
	}
}
