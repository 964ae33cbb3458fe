/*
 * Wraps one YAML file at the data folder plus Path and Name.yml: the constructor creates the
 * folders and the file if missing, then loads it; setDefault writes and saves a value only when
 * its path is absent, and reload re-reads the file, discarding unsaved changes.
 */
package co.sysatra.ezmaintenance.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Config{

    private FileConfiguration config;
    private File file;
    private String name;

    public Config(JavaPlugin Plugin, String Path, String Name){
        // Path is joined to the data folder by string concatenation, so it needs its own leading
        // separator, e.g. "/lang" gives the folder lang inside the data folder.
        file = new File(Plugin.getDataFolder() + Path);
        file.mkdirs();
        // the yml file must be used whether or not the folder already existed
        file = new File(Plugin.getDataFolder() + Path, Name+".yml");
        try {
            file.createNewFile();
        } catch (IOException e) {
        }
        this.name = Name;
        config = YamlConfiguration.loadConfiguration(file);
    }
    public String getName(){
        return this.name;
    }
    public FileConfiguration getConfig(){
        return this.config;
    }
    public void setDefault(String Path, Object Set){
        if(!this.getConfig().contains(Path)){
            config.set(Path, Set);
            this.save();
        }
    }
    public void save(){
        try {
            config.save(file);
        } catch (IOException e) {
        }
    }
    public void reload(){
        config = YamlConfiguration.loadConfiguration(file);
    }
}
