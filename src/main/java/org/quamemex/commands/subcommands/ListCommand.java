/*
 * Subcommand that lists every parkour known to the parkour manager, with its point count and
 * status, under a header message, or the text "Empty" when there are none; it needs no arguments,
 * and its permission node is read from the config each time it is asked for.
 */
package org.quamemex.commands.subcommands;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.quamemex.commands.SubCommand;
import org.quamemex.messages.Message;
import org.quamemex.parkour.ParkourManager;

public class ListCommand extends SubCommand {

    @Override
    public String getPermission() {
        return settings.getConfig().getString("Settings.permissions.list-command");
    }

    @Override
    public int getRequiredArgs() {
        return 0;
    }

    @Override
    public void execute(String[] args, Player player) {
        final ParkourManager parkourManager = settings.getParkourManager();
        messenger.sendMessage(player, Message.LIST_HEADER, null);
        if (parkourManager.getParkours().isEmpty()) {
            messenger.sendText(player, "Empty");
        } else {
            // Each line is built with '&' colour codes, then translated; a parkour named Cave with
            // 3 points shows as "Cave - Points: 3, Status: " followed by its status.
            parkourManager.getParkours().forEach((parkour) -> player.sendMessage(ChatColor.translateAlternateColorCodes('&',
                    "&e&l" + parkour.getName() + "&7 - &7Points: " + parkour.getPoints().size() + ", Status: &l" + parkour.getStatus())));
        }
    }
}
