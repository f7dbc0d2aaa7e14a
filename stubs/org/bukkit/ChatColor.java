//Stand-in for Bukkit's ChatColor
package org.bukkit;

public class ChatColor {
    //A colour or format code marked with altColorChar gets §
    public static String translateAlternateColorCodes(char altColorChar, String text){
        // The code letter keeps its case here, while Bukkit lowercases it, so &A gives §a.
        return text.replaceAll("(?i)\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "§");
    }
}
