//Stand-in for bStats' Metrics: no bStats server is reached
package eu.evtetia.providerslibspawn.deps.bstats;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin){
        plugin.getLogger().info("bStats: nothing submitted");
    }
}
