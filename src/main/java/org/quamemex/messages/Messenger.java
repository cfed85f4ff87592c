/*
 * Sends chat text to a player after turning '&' colour codes into section-sign codes; sendMessage
 * first puts the argument in place of the message's %s.
 */
package org.quamemex.messages;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Messenger {

    public void sendMessage(Player player, Message message, Object argument) {
        sendText(player, String.format(message.text, argument));
    }

    public void sendText(Player player, String text) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
    }
}
