/* Stand-in for the Bukkit API: the project only carries a command. */
package org.bukkit.command;

public class Command {
}
