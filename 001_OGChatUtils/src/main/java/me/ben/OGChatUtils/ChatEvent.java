/*
 * Blocks chat while the shared mute flag is set, letting players with the bypass permission
 * through and telling everyone else that chat is muted.
 */
package me.ben.OGChatUtils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatEvent implements Listener{
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		final Player player = e.getPlayer();
		
		
		Main plugin = Main.getPlugin(Main.class);
		FileConfiguration conf = plugin.getConfig();
		String Prefix = conf.getString(Main.chat("Prefix"));
		PermissionsEx.getUser(player);
		String ChatMutedMessage = conf.getString(Main.chat("ChatMutedMessage"));

		// The flag is the string yes being present in Main.muted, which ChatMute adds or removes.
		if(Main.muted.contains("yes")) {
			if(player.hasPermission("ochatutils.bypasschat")) {
				return;
			}else {
				e.setCancelled(true);
				player.sendMessage(Main.chat(Prefix + ChatMutedMessage));
			}
		}
	}

}
