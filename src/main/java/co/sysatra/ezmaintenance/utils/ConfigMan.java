/*
 * Keeps one YAML file in a folder as a live configuration: the constructor creates the folder and
 * the file if they are absent and loads the file, getConfig hands out that object, saveConfig
 * writes it back and reloadConfig re-reads the file into it.
 */
package co.sysatra.ezmaintenance.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigMan {

    private FileConfiguration config;
    private File file;

    public ConfigMan(String fileName, File folder) {
        folder.mkdirs();
        file = new File(folder, fileName);
        try {
            // An existing file is left untouched, so values saved earlier survive.
            file.createNewFile();
        } catch (IOException e) {
        }
        config = YamlConfiguration.loadConfiguration(file);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
        }
    }

    public void reloadConfig() {
        try {
            // Re-read into the same object: the subclasses keep it in their own fields.
            config.load(file);
        } catch (Exception e) {
        }
    }
}
