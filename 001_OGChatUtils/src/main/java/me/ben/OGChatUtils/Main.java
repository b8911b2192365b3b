/*
 * Plugin entry point: holds the shared mute flag, translates & colour codes, and on enable
 * registers the chat listener and the cm and cc commands.
 */
package me.ben.OGChatUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * A CopyOnWriteArrayList lets the async chat listener read this while commands change it.
	 */
	public static List<String> muted = new CopyOnWriteArrayList<String>();

	public static String chat(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	public void onEnable() {
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new ChatEvent(), this);
		getCommand("cm").setExecutor(new ChatMute());
		getCommand("cc").setExecutor(new ChatClear());
	}


}
