//Stand-in for Bukkit's Command, known by its name
package org.bukkit.command;

public record Command(String getName){
}
