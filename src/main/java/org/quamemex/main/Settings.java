/*
 * Gives access to the plug-in's configuration and its ParkourManager, which reads parkours.yml
 * from the data folder once, when Settings is built during onEnable.
 */
package org.quamemex.main;

import org.bukkit.configuration.file.FileConfiguration;
import org.quamemex.parkour.ParkourManager;

public class Settings {

    private final QuameMex plugin;
    private final ParkourManager parkourManager;

    public Settings(QuameMex plugin) {
        this.plugin = plugin;
        this.parkourManager = new ParkourManager(plugin.getDataFolder());
    }

    public FileConfiguration getConfig() {
        return plugin.getConfig();
    }

    public ParkourManager getParkourManager() {
        return parkourManager;
    }
}
