/*
 * Keeps the maintenance flag in ez.yml under the key enabled, writing false when the key is
 * absent, and mirrors it in the mode field so reads skip the file; each setter writes the key,
 * saves, then refreshes mode.
 */
package co.sysatra.ezmaintenance.configuration;

import co.sysatra.ezmaintenance.EZMaintenance;
import co.sysatra.ezmaintenance.utils.ConfigMan;

import org.bukkit.configuration.file.FileConfiguration;

public class EZConfig extends ConfigMan {

    /**
     * Assigned once the super constructor has run, so genConfig in the constructor sees it.
     */
    private FileConfiguration config = getConfig();

    private boolean mode;

    public EZConfig() {
        super("ez.yml", EZMaintenance.getInstance().getDataFolder());
        genConfig();
    }

    private void genConfig() {
        if (!config.contains("enabled")) {
            config.set("enabled", false);
            saveConfig();
        }
        mode = config.getBoolean("enabled");
    }

    public void reload() {
        reloadConfig();
        config = getConfig();
        genConfig();
    }

    public void setEnabled() {
        config.set("enabled", true);
        saveConfig();
        mode = config.getBoolean("enabled");
    }


    public void setDisabled() {
        config.set("enabled", false);
        saveConfig();
        mode = config.getBoolean("enabled");
    }

    public boolean isMode() {
        return mode;
    }
}
