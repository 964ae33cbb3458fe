/*
 * Wraps a Bukkit inventory used as a menu: the title goes through StringUtil.color, items are
 * placed by slot index, and displayMenu opens it for a player. setRows replaces the inventory with
 * a new one of rows times 9 slots, dropping its contents, so call it before placing items.
 */
package co.sysatra.ezmaintenance.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUI {

    private Player owner;
    private int size;
    private String displayName;
    private Inventory inventory;

    public GUI(Player owner, String displayName, int size) {

        this.owner = owner;
        this.size = size;
        this.displayName = displayName;

        inventory = Bukkit.createInventory(owner, size, StringUtil.color(displayName));

    }

    public Inventory getInventory() {
        return inventory;
    }

    public void displayMenu(Player player) {
        player.openInventory(inventory);
    }

    public void setItem(int i, ItemStack itemStack) {
        inventory.setItem(i, itemStack);
    }

    public void clearInventory() {
        inventory.clear();
    }

    public void setContents(Inventory inv) {
        inventory.setContents(inv.getContents());
    }

    public ItemStack[] getContents() {
        return inventory.getContents();
    }

    public void setRows(int rows) {
        // For example, 3 rows gives a 27-slot inventory.
        inventory = Bukkit.createInventory(owner, rows * 9, StringUtil.color(displayName));
    }

}
