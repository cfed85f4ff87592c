/* Stand-in for the Bukkit API: 36 slots and 4 armour slots; clear() leaves the armour on. */
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Keeps 36 main and four armour slots; clear() empties only the main slots in this stub, unlike
 * Bukkit, which also removes armour.
 */
public class PlayerInventory {
    private ItemStack[] contents = new ItemStack[36];
    private ItemStack[] armor = new ItemStack[4];

    public ItemStack[] getContents() { return contents.clone(); }
    public ItemStack[] getArmorContents() { return armor.clone(); }
    public void clear() { Arrays.fill(contents, null); }
    public void setBoots(ItemStack item) { armor[0] = item; }
    public void setLeggings(ItemStack item) { armor[1] = item; }
    public void setChestplate(ItemStack item) { armor[2] = item; }
    public void setHelmet(ItemStack item) { armor[3] = item; }
    public void setArmorContents(ItemStack[] items) { armor = Arrays.copyOf(items, 4); }

    public void setContents(ItemStack[] items) {
        if (items.length > contents.length) {
            throw new IllegalArgumentException("Invalid inventory size");
        }
        contents = Arrays.copyOf(items, contents.length);
    }
}
