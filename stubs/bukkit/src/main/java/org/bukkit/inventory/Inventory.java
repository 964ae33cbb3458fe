// Stand-in for Bukkit.
package org.bukkit.inventory;

public interface Inventory {
    void setItem(int index, ItemStack item);

    void clear();

    void setContents(ItemStack[] items);

    ItemStack[] getContents();
}
