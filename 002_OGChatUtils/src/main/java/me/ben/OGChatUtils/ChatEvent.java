/*
 * Formats every async chat message and refreshes the sender's tab-list name from their
 * PermissionsEx groups. It first applies the shared mute flag in Main.muted, then picks a chat
 * format by operator status or staff group, then colors the list name by the first matching group.
 * Cancelled messages still run through the formatting and list-name steps.
 */
package me.ben.OGChatUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatEvent implements Listener
{
  @EventHandler
  public void onChat(AsyncPlayerChatEvent e)
  {
    Player player = e.getPlayer();
    String msg = e.getMessage();
    PermissionUser user = PermissionsEx.getUser(player);
    // Muted state is the presence of "yes" in the shared list toggled by ChatMute; players with
    // og.bypasschat are only warned, not blocked.
    if (Main.muted.contains("yes"))
    {
      if (!player.hasPermission("og.bypasschat"))
      {
        e.setCancelled(true);
        player.sendMessage(Main.prefix + "Chat is currently muted");
      }
      else
      {
        player.sendMessage(Main.prefix + "Chat is currently muted but you can talk because you are a staff member");
      }
    }
    // Operators get no {prestige} placeholder; otherwise their format matches the staff branch.
    if (e.getPlayer().isOp())
    {
      // setFormat treats the string as a format pattern, so each % in the message is doubled to
      // print literally; translating the whole string lets ops and staff use & color codes in
      // their own text.
      e.setFormat(ChatColor.translateAlternateColorCodes('&', user.getPrefix() + " " + user.getSuffix() + player.getDisplayName() + "&8: &6" + msg.replaceAll("%", "%%")));
    }
    else if ((user.inGroup("Helper")) || (user.inGroup("Moderator")) || (user.inGroup("YouTuber")) || (user.inGroup("Streamer")))
    {
      e.setFormat(ChatColor.translateAlternateColorCodes('&', "{prestige}" + user.getPrefix() + " " + user.getSuffix() + player.getDisplayName() + "&8: &6" + msg.replaceAll("%", "%%")));
    }
    else
    {
      // Regular players: color codes are translated in the prefix only, not in the message
      e.setFormat(ChatColor.translateAlternateColorCodes('&', "{prestige}" + user.getPrefix() + " " + user.getSuffix() + player.getDisplayName() + "&8: &f") + msg.replace("%", "%%"));
    }
    // Branch order decides the color when a player is in several groups: a Helper who is also an
    // Administrator shows dark aqua, since Helper is checked first.
    if (user.inGroup("Helper")) {
    	player.setPlayerListName(ChatColor.DARK_AQUA + player.getName());
    } else if (user.inGroup("Moderator")) {
    	player.setPlayerListName(ChatColor.DARK_GREEN + player.getName());
    } else if (user.inGroup("Administrator")) {
    	player.setPlayerListName(ChatColor.RED + player.getName());
    } else if (player.getUniqueId().toString().equalsIgnoreCase("00000000-0000-4000-8000-000000000000")) {
    	player.setPlayerListName("§d§lAlex");
    } else if (user.inGroup("Developer")) {
    	player.setPlayerListName(ChatColor.DARK_RED + player.getName());
    } else if (user.inGroup("Owner")){ 
    	player.setPlayerListName(ChatColor.DARK_RED + player.getName());
    } else if ((user.inGroup("YouTuber")) || (user.inGroup("Streamer"))) {
    	player.setPlayerListName(ChatColor.GREEN + player.getName());
    } else if ((user.inGroup("Donor")) || (user.inGroup("Supporter"))
        || (user.inGroup("Legion")) || (user.inGroup("Platinum"))
        || (user.inGroup("Titanium")) || (user.inGroup("OG"))
        || (user.inGroup("OGPlus")) || (user.inGroup("Original"))
        || (user.inGroup("Ultra"))) {
    	player.setPlayerListName(ChatColor.GOLD + player.getName());
    } else {
    	player.setPlayerListName(ChatColor.GRAY + player.getName());
   }
 }
}
