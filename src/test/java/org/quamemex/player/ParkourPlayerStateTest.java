/*
 * Checks ParkourPlayerState against the stub Player. Building a state is expected to save the
 * player's inventory, armour, potion effects and stats and then clear the player. restore is
 * expected to put back the very same item objects and the saved values, even after the player has
 * changed in between. The times test expects putTime to keep one time per key, a later put for the
 * same key replacing the earlier one; getTotalTime to sum the kept times; and getFormattedTime to
 * print minutes, seconds and milliseconds without regard to the default time zone.
 */
package org.quamemex.player;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.TimeZone;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;
import org.quamemex.main.QuameMex;
import org.quamemex.player.offline.OfflinePlayerParkour;
import org.quamemex.player.time.ParkourTime;

class ParkourPlayerStateTest {

    private final Player player = new Player();

    {
        // JUnit builds a fresh test object for each test, so this enables a plug-in before every
        // test and sets QuameMex.getInstance for the code that reads it.
        new QuameMex().onEnable();
    }

    @Test
    void savesClearsAndRestores() {
        final ItemStack item = new ItemStack(5);
        final ItemStack helmet = new ItemStack(2);
        final PotionEffect effect = new PotionEffect(PotionEffectType.SPEED);
        player.getInventory().setContents(new ItemStack[] {item});
        player.getInventory().setHelmet(helmet);
        player.addPotionEffects(List.of(effect));
        player.setFoodLevel(7);
        player.setHealth(9);
        player.setHealthScale(40);
        player.setLevel(3);
        player.setExp(0.5f);
        player.setGameMode(GameMode.ADVENTURE);
        player.setAllowFlight(true);

        final ParkourPlayerState state = new ParkourPlayerState(player, new OfflinePlayerParkour());
        // The stub inventory has 36 slots and 4 armour slots, so all-null arrays of those sizes
        // mean empty.
        assertArrayEquals(new ItemStack[36], player.getInventory().getContents());
        assertArrayEquals(new ItemStack[4], player.getInventory().getArmorContents());
        assertTrue(player.getActivePotionEffects().isEmpty());
        // 20 is the stub's default food level and its maximum health, so the state is expected to
        // fill both and set the level to 0.
        assertEquals(List.of(20, 20.0, 0), List.of(player.getFoodLevel(), player.getHealth(), player.getLevel()));

        // The player is changed after saving to check that restore overwrites what is there now.
        player.getInventory().setContents(new ItemStack[] {new ItemStack(1)});
        player.setGameMode(GameMode.CREATIVE);
        state.restore();
        assertSame(item, player.getInventory().getContents()[0]);
        // Index 3 is the helmet slot in the stub's armour array.
        assertSame(helmet, player.getInventory().getArmorContents()[3]);
        // The helmet was made with an amount of 2, so the state is expected to leave it at 1.
        assertEquals(1, helmet.getAmount());
        assertEquals(List.of(effect), player.getActivePotionEffects());
        // Allow-flight must come back true although the stub's setGameMode(ADVENTURE) sets it to
        // false, so restore must set it after the game mode.
        assertEquals(List.of(7, 9.0, 40.0, 3, 0.5f, GameMode.ADVENTURE, true), List.of(player.getFoodLevel(), player.getHealth(),
                player.getHealthScale(), player.getLevel(), player.getExp(), player.getGameMode(), player.getAllowFlight()));
    }

    @Test
    void times() {
        final ParkourPlayerState state = new ParkourPlayerState(player, null);
        assertEquals(0L, state.getTotalTime());
        state.putTime(1, new ParkourTime(50000));
        state.putTime(2, new ParkourTime(1));
        // Key 2 is put twice and only 33456 counts: 50000 + 33456 = 83456.
        state.putTime(2, new ParkourTime(33456));
        assertEquals(83456L, state.getTotalTime());
        final TimeZone zone = TimeZone.getDefault();
        // This zone's offset of +5:30 would shift the minutes if the formatting used local time:
        // 83456 ms must still print as 01:23.456.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            assertEquals("01:23.456", state.getFormattedTime());
        } finally {
            // The old default zone is put back even when the assertion fails, so later tests see
            // it unchanged.
            TimeZone.setDefault(zone);
        }
    }
}
