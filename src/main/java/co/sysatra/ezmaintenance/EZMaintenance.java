/*
 * Plugin entry point: on enable it publishes itself as the static instance, builds the maintenance
 * config, binds the maintenance command and registers the join listener; other classes reach the
 * config through getInstance().getEzConfig().
 */
package co.sysatra.ezmaintenance;

import co.sysatra.ezmaintenance.commands.MaintenanceCommand;
import co.sysatra.ezmaintenance.configuration.EZConfig;
import co.sysatra.ezmaintenance.events.EventPlayerJoin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EZMaintenance extends JavaPlugin {

    public static EZMaintenance instance;
    EZConfig ezConfig;

    @Override
    public void onEnable() {
        // Must come before the EZConfig constructor, which reads the data folder through
        // getInstance().
        instance = this;

        ezConfig = new EZConfig();

        getCommand("maintenance").setExecutor(new MaintenanceCommand(this));

        registerListener(new EventPlayerJoin());

        ezConfig.reloadConfig();
    }

    public void registerListener(Listener listener) {
        getServer().getPluginManager().registerEvents(listener, this);
    }

    public static EZMaintenance getInstance() {
        return instance;
    }

    public EZConfig getEzConfig() {
        return ezConfig;
    }
}
