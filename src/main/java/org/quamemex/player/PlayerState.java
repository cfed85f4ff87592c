/*
 * Base class for a saved player snapshot. The constructor records location, inventory, armor,
 * potion effects, food, health, health scale, experience, flight and game mode. It then resets the
 * player to an empty inventory and armor, full food, maximum health, level 0 and no potion
 * effects. The saved values are exposed through getters only, and subclasses put them back in
 * their restore method. The plugin instance and its settings are fetched when each object is
 * created and shared with subclasses.
 */
package org.quamemex.player;

import java.util.Collection;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.quamemex.main.QuameMex;
import org.quamemex.main.Settings;

public abstract class PlayerState implements Restorable {

    protected final QuameMex plugin = QuameMex.getInstance();
    protected final Settings settings = plugin.getSettings();
    /**
     * Protected so subclasses can reach the player directly as well as through getPlayer.
     */
    protected final Player player;
    private final Location location;
    private final ItemStack[] inventoryContents;
    private final ItemStack[] armorContents;
    private final Collection<PotionEffect> effects;
    private final int foodLevel;
    private final double health;
    private final double healthScale;
    private final int expLevel;
    private final float exp;
    private final boolean allowFlight;
    private final GameMode gameMode;

    /**
     * Saves the player's current state, then clears inventory, effects and level.
     */
    public PlayerState(Player player) {
        // Every value is read before the clearing steps below, since reading afterwards would save
        // the emptied state.
        this.player = player;
        this.location = player.getLocation();
        this.inventoryContents = player.getInventory().getContents();
        this.armorContents = player.getInventory().getArmorContents();
        this.effects = player.getActivePotionEffects();
        this.foodLevel = player.getFoodLevel();
        this.health = player.getHealth();
        this.healthScale = player.getHealthScale();
        this.expLevel = player.getLevel();
        this.exp = player.getExp();
        this.allowFlight = player.getAllowFlight();
        this.gameMode = player.getGameMode();

        player.getInventory().clear();
        // Each armor slot is set to null as well as clearing the inventory.
        player.getInventory().setHelmet(null);
        player.getInventory().setChestplate(null);
        player.getInventory().setLeggings(null);
        player.getInventory().setBoots(null);

        // Food level 20 is the full food bar.
        player.setFoodLevel(20);
        player.setHealth(player.getMaxHealth());
        player.setLevel(0);

        // The types are removed one by one from the player's active effects, after the saved
        // collection was taken.
        player.getActivePotionEffects().forEach((potion) -> player.removePotionEffect(potion.getType()));
    }

    public Collection<PotionEffect> getEffects() {
        return effects;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public double getHealth() {
        return health;
    }

    public ItemStack[] getInventoryContents() {
        return inventoryContents;
    }

    public ItemStack[] getArmorContents() {
        return armorContents;
    }

    public Location getLocation() {
        return location;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public float getExp() {
        return exp;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public Player getPlayer() {
        return player;
    }

    public double getHealthScale() {
        return healthScale;
    }
}
