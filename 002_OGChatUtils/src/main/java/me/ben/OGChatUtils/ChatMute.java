/*
 * Toggles the chat mute read by ChatEvent for senders with og.mutechat, broadcasting who muted or
 * unmuted it.
 */
package me.ben.OGChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatMute implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs.hasPermission("og.mutechat")) {
			// The "yes" entry in Main.muted marks chat as muted
			if(Main.muted.contains("yes")) {
				 Main.muted.remove("yes"); Bukkit.broadcastMessage(Main.prefix + "Chat has been unmuted by §b" + cs.getName() + "§7.");
			} else {
			     // Adding only when absent keeps a single "yes" entry, so the next toggle removes
			     // it and unmutes.
			     Main.muted.add("yes"); Bukkit.broadcastMessage(Main.prefix + "Chat has been muted by §b" + cs.getName() + "§7.");	
			} return true;
		} return false;	
	}
}
