/*
 * Loads every parkour once, from parkours.yml in the given data folder, into an in-memory list and
 * hands out that same list.
 */
package org.quamemex.parkour;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

public class ParkourManager {

    private final List<Parkour> parkours = new ArrayList<>();

    /** Reads parkours.yml of the data folder: no file means no parkours. */
    public ParkourManager(File dataFolder) {
        final YamlConfiguration file = YamlConfiguration.loadConfiguration(new File(dataFolder, "parkours.yml"));
        for (String name : file.getKeys(false)) {
            // Each entry needs a status spelled exactly ENABLED or DISABLED. A missing status
            // passes null to valueOf, and an unknown one makes valueOf throw, which ends the load.
            parkours.add(new Parkour(name, file.getStringList(name + ".points"), ParkourStatus.valueOf(file.getString(name + ".status"))));
        }
    }

    public List<Parkour> getParkours() {
        // Returns the live list, so a change made by one caller is seen by all others.
        return parkours;
    }
}
