/*
 * Toggles the global chat mute for senders with the mute permission and broadcasts who muted or
 * unmuted it; without permission it returns false, so Bukkit shows the command's usage.
 */
package me.ben.OGChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class ChatMute implements CommandExecutor {
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		Main plugin = Main.getPlugin(Main.class);
		FileConfiguration conf = plugin.getConfig();
		
		String Prefix = conf.getString(Main.chat("Prefix"));
	
					if(cs.hasPermission("ochatutils.mutechat")) {
						// Both messages are prepared first, each with %SENDER% replaced by the
						// sender's name, and only the one matching the new state is broadcast.
						String mutechatmessage = conf.getString(Main.chat("mutechatmessage"));
						 mutechatmessage = mutechatmessage.replace("%SENDER%", cs.getName());
						String unmutechatmessage = conf.getString(Main.chat("unmutechatmessage"));
						 unmutechatmessage = unmutechatmessage.replace("%SENDER%",cs.getName());
							if(Main.muted.contains("yes")) {
								Main.muted.remove("yes");
								Bukkit.broadcastMessage(Main.chat(Prefix + unmutechatmessage));
							}else {
								Main.muted.add("yes");
								Bukkit.broadcastMessage(Main.chat(Prefix + mutechatmessage));
							}
							return true;
					}else {
						return false;
					}

	}

}
