/*
 * Clears everyone's chat for senders holding og.clearchat, then announces who cleared it.
 */
package me.ben.OGChatUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatClear implements CommandExecutor {
	
     @Override
     public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
    	 if(cs.hasPermission("og.clearchat")) {
    	   // Inclusive bound gives 251 blank broadcasts (0 through 250), scrolling older messages
    	   // out of view.
    	   for (int i = 0; i <= 250; i++) { Bukkit.broadcastMessage(" "); }
    	   Bukkit.broadcastMessage(Main.prefix + "The chat was cleared by §b" + cs.getName() + "§7."); return true;
    	 } return false;
      }
 }
