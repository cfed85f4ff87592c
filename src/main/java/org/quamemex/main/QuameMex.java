/*
 * Plug-in entry point: onEnable stores the shared instance, builds Settings (which loads the
 * parkours) and the Messenger, then registers the subcommands. onCommand routes '/label name args'
 * to the registered subcommand. Subcommands read settings and messenger through getInstance when
 * they are built, so onEnable must set all three before it creates any subcommand.
 */
package org.quamemex.main;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.quamemex.commands.SubCommand;
import org.quamemex.commands.subcommands.ListCommand;
import org.quamemex.messages.Messenger;
import org.quatenex.BuildVersion;

public class QuameMex extends JavaPlugin {

    private static QuameMex instance;
    private final Map<String, SubCommand> subCommands = new LinkedHashMap<>();
    private Settings settings;
    private Messenger messenger;

    @Override
    public void onEnable() {
        instance = this;
        settings = new Settings(this);
        messenger = new Messenger();
        subCommands.put("list", new ListCommand());
        getLogger().info("QuameMex " + BuildVersion.getFullVersion() + " enabled");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only players are handled: any sender is cast to Player.
        final Player player = (Player) sender;
        // Names match in any case, so 'LIST' finds 'list'; a command with no arguments is handled
        // like an unknown name.
        final SubCommand subCommand = args.length == 0 ? null : subCommands.get(args[0].toLowerCase());
        if (subCommand == null) {
            messenger.sendText(player, "&cUsage: /" + label + " <" + String.join("|", subCommands.keySet()) + ">");
        } else if (!player.hasPermission(subCommand.getPermission())) {
            messenger.sendText(player, "&cYou don't have permission to do that.");
        } else if (args.length - 1 < subCommand.getRequiredArgs()) {
            messenger.sendText(player, "&cNot enough arguments.");
        } else {
            subCommand.execute(Arrays.copyOfRange(args, 1, args.length), player);
        }
        // Returns true on every path, so Bukkit never prints the usage from plugin.yml.
        return true;
    }

    public static QuameMex getInstance() {
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    public Messenger getMessenger() {
        return messenger;
    }
}
