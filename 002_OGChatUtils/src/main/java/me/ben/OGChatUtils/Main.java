/*
 * Plugin entry point that registers the chat listener and binds the cm and cc commands, holding
 * the static mute list and message prefix they share.
 */
package me.ben.OGChatUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static List<String>  muted = new CopyOnWriteArrayList<String>();
    public static String prefix       = "§8[§eChat§8] §7";
	
    public void onEnable() {
    Bukkit.getPluginManager().registerEvents(new ChatEvent(), this);
    getCommand("cm").setExecutor(new ChatMute());
    getCommand("cc").setExecutor(new ChatClear());
   }
}
