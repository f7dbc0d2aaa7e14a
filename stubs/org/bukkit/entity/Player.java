//Stand-in for Bukkit's Player: prints what it is sent and where it is teleported
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

public class Player implements CommandSender {
    private final String name;
    private Location location;

    public Player(String name, Location location){
        this.name = name;
        this.location = location;
    }

    public String getName(){ return name; }

    public Location getLocation(){ return location; }

    /**
     * This always succeeds, whereas Bukkit first fires a PlayerTeleportEvent, which listeners can
     * cancel.
     */
    public boolean teleport(Location to, TeleportCause cause){
        location = to;
        System.out.println(name + " -> " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ());
        return true;
    }

    public void sendMessage(String message){ System.out.println(name + ": " + message); }
}
