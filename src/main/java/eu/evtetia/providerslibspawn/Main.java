/*
 * Looks up the Providers service that ProvidersLib registers, takes its injector to fill the
 * Spawnpoint field, and then serves three commands. The spawn command teleports a player to the
 * spawn stored for the world they are in, setspawn stores the sender's position as that world's
 * spawn, and providerslibspawn reloads the config or shows author info. Every player-facing text
 * is read from a config key, filled with String.format where it has placeholders, and mostly
 * passed through '&' colour translation. Commands rely on onEnable having injected spawnpoint; if
 * the lookup fails, the plugin disables itself instead.
 */
package eu.evtetia.providerslibspawn;

import com.google.common.base.Preconditions;
import com.google.inject.Inject;
import com.google.inject.Injector;

import eu.evtetia.providerslib.api.Providers;
import eu.evtetia.providerslib.api.Spawnpoint;
import eu.evtetia.providerslibspawn.deps.bstats.Metrics;

import java.util.IllegalFormatException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private Injector injector;
    @Inject
    private Spawnpoint spawnpoint;

    public void onEnable(){
        try{
            // If ProvidersLib has no registration, checkNotNull throws a NullPointerException
            // carrying this message, which the catch below logs before disabling the plugin.
            injector = Preconditions.checkNotNull(
                    getServer().getServicesManager().getRegistration(Providers.class),
                    "Failed to hook into ProvidersLib!"
            ).getProvider().getInjector();
            // Fills the @Inject spawnpoint field; every spawn and setspawn path dereferences it.
            injector.injectMembers(this);
        } catch (NullPointerException e){
            getLogger().severe(e.getMessage());
            getServer().getPluginManager().disablePlugin(this);
            return;
        }

        //Generate configuration file from template
        saveDefaultConfig();
        // Adds keys missing from an existing config file from the bundled defaults, so saveConfig
        // writes them out.
        getConfig().options().copyDefaults(true);
        saveConfig();

        //Hook into bStats
        new Thread(() -> new Metrics(this)).start();
    }

    //Command executor
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        switch(command.getName()){
            case "spawn":
                //All operations with spawn
                Player target;
                if(args.length == 1) {
                    try{
                        target = Bukkit.getPlayer(args[0]);
                        teleportSpawn(target);
                        try{
                            // The template receives the player name as its only argument, e.g.
                            // "&a%s went to spawn" becomes "&aSteve went to spawn" before colour
                            // translation.
                            sender.sendMessage(c(String.format(getConfig().getString("player-teleported-to-spawn", ""), target.getName())));
                        }catch(IllegalFormatException f){
                            getLogger().severe("Translation 'player-teleported-to-spawn' is broken");
                            f.printStackTrace();
                        }
                    }catch (NullPointerException e){
                        //Bukkit.getPlayer returns null for an unknown player, so teleporting fails here
                        sender.sendMessage(c(getConfig().getString("no-such-player", "")));
                    }
                } else if(args.length == 0){
                    if(sender instanceof Player){
                        target = (Player) sender;
                        teleportSpawn(target);
                        sender.sendMessage(c(getConfig().getString("you-have-been-teleported-to-spawn", "")));
                    } else {
                        sender.sendMessage(getConfig().getString("command-spawn-usage", ""));
                    }
                } else{
                    sender.sendMessage(getConfig().getString("command-spawn-usage", ""));
                }
                return true;
            case "setspawn":
                //Set spawnpoint for player's world
                if(sender instanceof Player){
                    if (args.length == 0){
                        Location loc = setSpawn((Player) sender);
                        // Stays null if location-string is broken, so the next message then shows
                        // "null" in place of the coordinates.
                        String locString = null;
                        try{
                            // Each coordinate is turned into a String first, so the template must
                            // use %s; an X of 10.5 arrives as "10.5".
                            locString = String.format(getConfig().getString("location-string", ""),
                                    loc.getX() + "", loc.getY() + "", loc.getZ() + "", loc.getYaw() + "", loc.getPitch() + "");
                        }catch(IllegalFormatException i){
                            getLogger().severe("Translation 'location-string' is broken");
                            i.printStackTrace();
                        }
                        try{
                            sender.sendMessage(c(String.format(getConfig().getString("new-spawn-is-set-to", ""), locString)));
                        }catch(IllegalFormatException f){
                            getLogger().severe("Translation 'new-spawn-is-set-to' is broken");
                        }
                    } else {
                        sender.sendMessage(getConfig().getString("command-setspawn-usage", ""));
                    }
                } else {
                    sender.sendMessage(c(getConfig().getString("only-ingame-players-can-use-this-command", "")));
                }
                return true;
            case "providerslibspawn":
                //Configuration reload and plugin information display
                if(args.length == 1){
                    // Only the exact lowercase word "reload" matches; any other single argument
                    // gets the unknown-subcommand text.
                    if(args[0].equals("reload")){
                        reloadConfig();
                        sender.sendMessage(c(getConfig().getString("configuration-reloaded", "")));
                    } else {
                        sender.sendMessage(c(getConfig().getString("unknown subcommand", "")));
                    }
                } else {
                    sender.sendMessage("§cProvidersLibSpawn §7plugin written by §cexampleauthor");
                }
                return true;
            default:
                // Returning false for names this plugin does not handle lets Bukkit show that
                // command's usage.
                return false;
        }
    }

    private Location setSpawn(Player player){
        Location loc = player.getLocation();
        // The spawn is stored per world, keyed by the world the player stands in.
        spawnpoint.setSpawnpoint(loc.getWorld(), loc);
        return loc;
    }

    private void teleportSpawn(Player player){
        //Teleport to the spawnpoint of the player's current world
        Location loc = player.getLocation();
        // The target comes from the player's current world, and the PLUGIN cause lets teleport
        // listeners tell this move apart from others.
        player.teleport(spawnpoint.getSpawnpoint(loc.getWorld()), PlayerTeleportEvent.TeleportCause.PLUGIN);
    }

    private String c(String c){
        // Concatenating with "" turns a null into the text "null" instead of throwing; '&' colour
        // codes such as "&c" become Minecraft formatting codes.
        return ChatColor.translateAlternateColorCodes('&', c + "");
    }
}
