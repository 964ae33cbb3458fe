// Stand-in for Bukkit.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    /**
     * Only two colours here; Bukkit's enum has many more.
     */
    RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return Pattern.compile(Pattern.quote("" + altColorChar) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE)
                .matcher(textToTranslate).replaceAll(m -> "\u00a7" + m.group(1).toLowerCase());
    }
}
