/*
 * Runs the list subcommand end to end against the stub server classes. Each call to type builds
 * and enables a fresh plug-in, which reads parkours.yml at a path relative to the working
 * directory, then sends one command and returns every message the player received. Tests that need
 * parkours write that file first. The path must match the data folder that the stub takes from the
 * name in plugin.yml.
 */
package org.quamemex.commands.subcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.quamemex.main.QuameMex;

class ListCommandTest {

    private final File file = new File("plugins/QuameMex/parkours.yml");

    @AfterEach
    void cleanUp() {
        file.delete();
        file.getParentFile().delete();
        // A folder is deleted only when it is empty, so anything else under plugins stays.
        file.getParentFile().getParentFile().delete();
    }

    private List<String> type(Player player, String... args) {
        final QuameMex plugin = new QuameMex();
        plugin.onEnable();
        plugin.onCommand(player, new Command(), "parkour", args);
        return player.messages;
    }

    @Test
    void listsEachParkour() throws Exception {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "jump:\n  points: [a, b, c]\n  status: ENABLED\nfall:\n  points: [a]\n  status: DISABLED\n");
        // '&' codes arrive as '§' codes; 3 and 1 are the lengths of the two points lists.
        assertEquals(List.of("§6§lParkours:", "§e§ljump§7 - §7Points: 3, Status: §lENABLED", "§e§lfall§7 - §7Points: 1, Status: §lDISABLED"),
                type(new Player("quamemex.list"), "list"));
    }

    @Test
    void emptyRefusedAndUsage() {
        // With no file, the manager holds no parkours.
        assertEquals(List.of("§6§lParkours:", "Empty"), type(new Player("quamemex.list"), "list"));
        // A player without quamemex.list is refused before the subcommand runs.
        assertEquals(List.of("§cYou don't have permission to do that."), type(new Player(), "list"));
        // An unknown name prints a usage line built from the registered names.
        assertEquals(List.of("§cUsage: /parkour <list>"), type(new Player("quamemex.list"), "nothing"));
    }
}
