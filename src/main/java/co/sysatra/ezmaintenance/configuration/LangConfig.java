/*
 * Loads lang.yml from the plugin data folder and fills it with default values on first use: the
 * maintenance toggle state, the permission nodes and the chat messages. Each value is then cached
 * in a field with a getter. Both the constructor and reload end in genConfig, so the cached fields
 * match the configuration object held at that moment.
 */
package co.sysatra.ezmaintenance.configuration;

import co.sysatra.ezmaintenance.EZMaintenance;
import co.sysatra.ezmaintenance.utils.ConfigMan;

import org.bukkit.configuration.file.FileConfiguration;

public class LangConfig extends ConfigMan {
    /**
     * Field initialisers run after the super constructor returns, so this already holds the
     * lang.yml configuration when the constructor calls genConfig.
     */
    private FileConfiguration config = getConfig();

    private boolean mode;
    private String maitenanceMessage;
    private String maintenancePerm;
    private String maintenanceBypassPerm;
    private String reloadMessage;
    private String invalidArgs;
    private String whitelistAddMessage;
    private String whitelistRemoveMessage;

    public LangConfig() {
        super("lang.yml", EZMaintenance.getInstance().getDataFolder());
        genConfig();
    }

    private void genConfig() {
        // Write the default values when the file has not been populated yet
        if(!this.config.contains("reload-message")) {
            config.set("enabled", true);
            config.set("maintenance-message", "&7(&4!&7)&c Toggled Maintenance mode %mode%!");
            config.set("maintenance-permission", "maintenance.use");
            config.set("maintenance-bypass-permission", "maintenance.bypass");
            config.set("reload-message", "&7(&4!&7)&c Reloaded Config");
            config.set("invalid-arguments-message", "&7(&4!&7)&c Invalid Argument!");
            config.set("whitelist-add-message", "&7(&4!&7)&c Added player %player% to whitelist!");
            config.set("whitelist-remove-message", "&7(&4!&7)&c Removed player %player% from whitelist!");

            saveConfig();
        }

        this.mode = config.getBoolean("enabled");
        this.maitenanceMessage = config.getString("maintenance-message");
        this.maintenancePerm = config.getString("maintenance-permission");
        this.maintenanceBypassPerm = config.getString("maintenance-bypass-permission");
        this.reloadMessage = config.getString("reload-message");
        this.invalidArgs = config.getString("invalid-arguments-message");
        this.whitelistAddMessage = config.getString("whitelist-add-message");
        this.whitelistRemoveMessage = config.getString("whitelist-remove-message");
        saveConfig();
    }

    public void reload() {
        reloadConfig();
        // Fetched again after reloadConfig so that genConfig reads the reloaded contents rather
        // than the object captured at construction.
        this.config = getConfig();
        genConfig();
    }

    /**
     * Returns the enabled key as read by the most recent genConfig call.
     */
    public boolean isMode() {
        return mode;
    }

    public String getMaitenanceMessage() {
        return maitenanceMessage;
    }

    public String getMaintenancePerm() {
        return maintenancePerm;
    }

    public String getMaintenanceBypassPerm() {
        return maintenanceBypassPerm;
    }

    public String getReloadMessage() {
        return reloadMessage;
    }

    public String getInvalidArgs() {
        return invalidArgs;
    }

    public String getWhitelistAddMessage() {
        return whitelistAddMessage;
    }

    public String getWhitelistRemoveMessage() {
        return whitelistRemoveMessage;
    }
}
