// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public interface Player extends CommandSender, InventoryHolder {
    void kickPlayer(String message);

    InventoryView openInventory(Inventory inventory);
}
