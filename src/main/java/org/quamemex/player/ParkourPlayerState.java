/*
 * Player state for someone running a parkour, which adds a time per checkpoint to the inventory
 * and stats snapshot taken by the base class. The times are summed for the total and formatted for
 * display. Calling restore puts the saved snapshot back on the player. An ignored flag and the
 * player's offline parkour record are also held here, for callers to read and replace.
 */
package org.quamemex.player;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TimeZone;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.quamemex.player.offline.OfflinePlayerParkour;
import org.quamemex.player.time.ParkourTime;

public class ParkourPlayerState extends PlayerState {

    /**
     * Keyed by point number, so storing a second time for the same point replaces the first.
     */
    private final HashMap<Integer, ParkourTime> parkourTimes = new HashMap<>();
    private OfflinePlayerParkour offlineParkour;
    private boolean ignored = false;

    public ParkourPlayerState(Player player, OfflinePlayerParkour offlinePlayerParkour) {
        super(player);
        this.offlineParkour = offlinePlayerParkour;
    }

    public Long getTotalTime() {
        // Adds every stored point time, starting from 0, so an empty map gives 0.
        return this.parkourTimes.entrySet().stream().map((entry) -> entry.getValue()).map((parkourTime) -> parkourTime.getTime()).reduce(0L, (accumulator, time) -> accumulator + time);
    }

    public String getFormattedTime() {
        DateFormat timeFormat = new SimpleDateFormat("mm:ss.SSS");
        // In UTC, as the local zone's offset would shift the minutes.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The total is read as milliseconds; 83456 formats as "01:23.456", and hours do not appear
        // in the pattern.
        return timeFormat.format(getTotalTime());
    }

    @Override
    public void restore() {
        // Sets each saved armor piece to a stack of one before it is put back; empty slots are
        // null and skipped.
        for (ItemStack stack : super.getArmorContents()) {
            if (stack != null) {
                stack.setAmount(1);
            }
        }
        super.getPlayer().setGameMode(super.getGameMode());
        super.getPlayer().setAllowFlight(super.getAllowFlight());
        super.getPlayer().getInventory().setArmorContents(super.getArmorContents());
        // An inventory that the server rejects only gets a chat message, and the rest of the
        // restore still runs.
        try {
            super.getPlayer().getInventory().setContents(super.getInventoryContents());
        } catch (IllegalArgumentException exception) {
            super.getPlayer().sendMessage(ChatColor.RED + "Sorry I can't restore your inventory. You are using bugged version of spigot.");
        }
        super.getPlayer().addPotionEffects(super.getEffects());
        super.getPlayer().setFoodLevel(super.getFoodLevel());
        // The health scale is set before health, which comes from the same snapshot.
        player.setHealthScale(super.getHealthScale());
        player.setHealth(super.getHealth());
        super.getPlayer().setLevel(super.getExpLevel());
        super.getPlayer().setExp(super.getExp());
        super.getPlayer().updateInventory();
    }

    public void putTime(int point, ParkourTime playerParkourTime) {
        this.parkourTimes.put(point, playerParkourTime);
    }

    /**
     * Returns the live map, so changes by callers alter the total time.
     */
    public HashMap<Integer, ParkourTime> getTimes() {
        return parkourTimes;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(final boolean ignored) {
        this.ignored = ignored;
    }

    public OfflinePlayerParkour getOfflineParkour() {
        return offlineParkour;
    }

    public void setOfflineParkour(OfflinePlayerParkour offlinePlayerParkour) {
        this.offlineParkour = offlinePlayerParkour;
    }
}
