// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.StandInServer;

public final class Bukkit {

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is ignored here; Bukkit keeps it as the inventory's holder.
        return new StandInServer.Chest(new ItemStack[size], title);
    }
}
