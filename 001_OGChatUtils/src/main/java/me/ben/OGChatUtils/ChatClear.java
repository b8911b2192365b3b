/*
 * Clears public chat for everyone by broadcasting blank lines, then announces who cleared it with
 * the configured prefix and message, where %SENDER% becomes the sender's name.
 */
package me.ben.OGChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class ChatClear implements CommandExecutor {
	Main plugin = Main.getPlugin(Main.class);
	FileConfiguration conf = plugin.getConfig();
	
	/**
	 * Read once when the executor is built, so this instance never sees later changes to the
	 * prefix.
	 */
	String Prefix = conf.getString(Main.chat("Prefix"));
	

	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
			
					if(cs.hasPermission("ochatutils.clearchat")) {
					     // i runs from 0 to 250, so 251 blank lines are sent.
					     for(int i = 0; i <= 250; i++)
					    {
					        Bukkit.broadcastMessage(" ");
					    }
					     String clearchatmessage = conf.getString(Main.chat("clearchatmessage"));
							clearchatmessage = clearchatmessage.replace("%SENDER%", cs.getName());
						Bukkit.broadcastMessage(Main.chat(Prefix + clearchatmessage));
						return true;
					}else {
							return false;
					}
			
	}

}
