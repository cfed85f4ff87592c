/*
 * The two states a parkour's status in parkours.yml may name.
 */
package org.quamemex.parkour;

public enum ParkourStatus {
    ENABLED, DISABLED
}
