/*
 * One parkour as read from parkours.yml: its top-level key as the name, its points string list and
 * its status. The list is kept as it is passed in, without a copy.
 */
package org.quamemex.parkour;

import java.util.List;

public class Parkour {

    private final String name;
    private final List<String> points;
    private final ParkourStatus status;

    public Parkour(String name, List<String> points, ParkourStatus status) {
        this.name = name;
        this.points = points;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public List<String> getPoints() {
        return points;
    }

    public ParkourStatus getStatus() {
        return status;
    }
}
