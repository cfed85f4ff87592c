/*
 * Base for the subcommands that QuameMex runs once the player holds getPermission and gives at
 * least getRequiredArgs arguments after the name.
 */
package org.quamemex.commands;

import org.bukkit.entity.Player;
import org.quamemex.main.QuameMex;
import org.quamemex.main.Settings;
import org.quamemex.messages.Messenger;

public abstract class SubCommand {

    /**
     * Both are read when the subcommand is built, so it must be built after onEnable has set them.
     */
    protected final Settings settings = QuameMex.getInstance().getSettings();
    protected final Messenger messenger = QuameMex.getInstance().getMessenger();

    public abstract String getPermission();

    public abstract int getRequiredArgs();

    public abstract void execute(String[] args, Player player);
}
