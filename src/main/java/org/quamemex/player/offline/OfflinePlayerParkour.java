package org.quamemex.player.offline;

/** A player's parkour data while offline; the state only carries it. */
public class OfflinePlayerParkour {
}
