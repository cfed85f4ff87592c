/* Stand-in for the Bukkit API: a plug-in named by its plugin.yml, with its files in plugins/<name>. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private final String name = getResourceConfig("plugin.yml").getString("name");
    private FileConfiguration config;

    public void onEnable() {}
    public File getDataFolder() { return new File("plugins", name); }
    public Logger getLogger() { return Logger.getLogger(name); }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    public FileConfiguration getConfig() {
        if (config == null) {
            File file = new File(getDataFolder(), "config.yml");
            // Uses either the data-folder file or the bundled one; Bukkit loads the file and uses
            // the bundled values as defaults.
            config = file.exists() ? YamlConfiguration.loadConfiguration(file) : getResourceConfig("config.yml");
        }
        return config;
    }

    private FileConfiguration getResourceConfig(String resource) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + resource), StandardCharsets.UTF_8));
    }
}
