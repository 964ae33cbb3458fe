package co.sysatra.ezmaintenance.utils;

import org.bukkit.ChatColor;

public class StringUtil {

    // Turns '&' colour codes into Bukkit's.
    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
