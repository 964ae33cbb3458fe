// Stand-in for Bukkit.
package org.bukkit.command;

public final class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    // As on a server: an executor that returns false has the sender sent the command's usage.
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        boolean success = executor.onCommand(sender, this, commandLabel, args);
        if (!success) {
            sender.sendMessage(usageMessage.replace("<command>", commandLabel));
        }
        return success;
    }
}
