//Stand-in for ProvidersLib's Spawnpoint
package eu.evtetia.providerslib.api;

import com.google.inject.Singleton;
import java.util.*;
import org.bukkit.*;

@Singleton
public class Spawnpoint {
    private final Map<World, Location> spawnpoints = new HashMap<>();

    public Location getSpawnpoint(World world){
        return spawnpoints.getOrDefault(world, new Location(world, 0, 64, 0, 0, 0));
    }

    public void setSpawnpoint(World world, Location location){ spawnpoints.put(world, location); }
}
