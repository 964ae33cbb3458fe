// Stand-in for Bukkit.
package org.bukkit.command;

public abstract class Command {
    protected String usageMessage;

    public Command setUsage(String usage) {
        // Bukkit stores a null usage as an empty string, but this stub keeps null.
        usageMessage = usage;
        return this;
    }
}
