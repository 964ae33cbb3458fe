/*
 * Toggles maintenance mode for senders who hold maintenance.use or are operators, flipping the
 * stored enabled flag in EZConfig and telling the sender the new state.
 */
package co.sysatra.ezmaintenance.commands;

import co.sysatra.ezmaintenance.EZMaintenance;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MaintenanceCommand implements CommandExecutor {

    private EZMaintenance ez;

    public MaintenanceCommand(EZMaintenance ez) {
        this.ez = ez;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender.hasPermission("maintenance.use") || sender.isOp())) {
            sender.sendMessage(ChatColor.RED + "No permission!");
        } else if (ez.getEzConfig().isMode()) {
            ez.getEzConfig().setDisabled();
            ez.getEzConfig().reloadConfig();
            sender.sendMessage(ChatColor.RED + "(!) " + ChatColor.YELLOW + "Maintenance toggled OFF");
        } else if (!ez.getEzConfig().isMode()) {
            ez.getEzConfig().setEnabled();
            ez.getEzConfig().reloadConfig();
            sender.sendMessage(ChatColor.RED + "(!) " + ChatColor.YELLOW + "Maintenance toggled ON");
        }
        // Returns true in every case so Bukkit never shows the command's usage text.
        return true;
    }
}
