//Stand-in for Bukkit's RegisteredServiceProvider: the provider of a registered service
package org.bukkit.plugin;

public record RegisteredServiceProvider<T>(T getProvider){
}
