/*
 * Holds one recorded parkour time, in milliseconds, as an unchanging value.
 */
package org.quamemex.player.time;

public class ParkourTime {

    /** Milliseconds. */
    private final long time;

    public ParkourTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
