//Stand-in for Bukkit's FileConfiguration, which always holds the defaults
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> values){
    /**
     * A dotted path is one flat key here, while Bukkit walks nested sections.
     */
    public String getString(String path, String def){ return Objects.toString(values.get(path), def); }

    public FileConfiguration options(){ return this; }

    public FileConfiguration copyDefaults(boolean copy){ return this; }
}
