/* Stand-in for the Bukkit API: a player in memory; it keeps and prints what it is sent. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final List<String> permissions;
    private final Location location = new Location();
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
    private int foodLevel = 20;
    private double health = 20;
    private double healthScale = 20;
    private int level;
    private float exp;
    private boolean allowFlight;
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(String... permissions) {
        this.permissions = List.of(permissions);
    }

    public Location getLocation() { return location; }
    public PlayerInventory getInventory() { return inventory; }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public double getHealth() { return health; }
    public void setHealth(double health) { this.health = health; }
    /**
     * Fixed at 20 here; in Bukkit it follows the player's maximum health.
     */
    public double getMaxHealth() { return 20; }
    public double getHealthScale() { return healthScale; }
    public void setHealthScale(double healthScale) { this.healthScale = healthScale; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public float getExp() { return exp; }
    public void setExp(float exp) { this.exp = exp; }
    public boolean getAllowFlight() { return allowFlight; }
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
    public GameMode getGameMode() { return gameMode; }
    /**
     * Does nothing here; Bukkit sends the inventory to the client again.
     */
    public void updateInventory() {}

    public boolean addPotionEffects(Collection<PotionEffect> added) {
        added.forEach((effect) -> effects.put(effect.getType(), effect));
        return true;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        allowFlight = gameMode == GameMode.CREATIVE || gameMode == GameMode.SPECTATOR;
    }

    @Override
    public void sendMessage(String message) {
        // The message is recorded and printed, not sent to a client.
        messages.add(message);
        System.out.println(message);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only names given to the constructor count; Bukkit also grants unset permissions to
        // operators by default.
        return permissions.contains(name);
    }
}
