// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    Server server;
    File dataFolder;
    Map<String, PluginCommand> commands;

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        // This stub's lookup is case-sensitive, whereas Bukkit lower-cases the name first.
        return commands.get(name);
    }
}
