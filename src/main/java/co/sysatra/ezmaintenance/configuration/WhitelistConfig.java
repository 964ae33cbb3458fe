/*
 * Binds whitelist.yml in the plugin data folder to the shared ConfigMan handling, with no defaults
 * or cached values of its own.
 */
package co.sysatra.ezmaintenance.configuration;

import co.sysatra.ezmaintenance.EZMaintenance;
import co.sysatra.ezmaintenance.utils.ConfigMan;

import org.bukkit.configuration.file.FileConfiguration;

public class WhitelistConfig extends ConfigMan {
    private FileConfiguration config = getConfig();

    public WhitelistConfig() {
        super("whitelist.yml", EZMaintenance.getInstance().getDataFolder());
    }
}
