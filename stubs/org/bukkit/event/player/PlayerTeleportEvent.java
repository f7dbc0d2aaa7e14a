//Stand-in for Bukkit's PlayerTeleportEvent: only the causes of a teleport
package org.bukkit.event.player;

public class PlayerTeleportEvent {
    public enum TeleportCause { PLUGIN }
}
