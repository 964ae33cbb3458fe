// Stand-in for Bukkit.
package org.bukkit.inventory;

public class ItemStack {
}
