//Stand-in for a Bukkit server with ProvidersLib; main is the start
package org.bukkit;

import com.google.inject.Guice;
import eu.evtetia.providerslib.api.Providers;
import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Player> players = new HashMap<>();
    //ProvidersLib's service; null when it is not installed
    public Providers providers = new Providers(Guice.createInjector());

    public Server(){ Bukkit.server = this; }

    //Players NAME:WORLD:X:Y:Z join, then each input line is run
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for(String player : args) server.join(player);
        JavaPlugin plugin = server.load(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()) server.run(plugin, in.nextLine());
    }

    public void join(String player){
        String[] p = player.split(":");
        players.put(p[0], new Player(p[0], new Location(new World(p[1]),
                Double.parseDouble(p[2]), Double.parseDouble(p[3]), Double.parseDouble(p[4]), 0, 0)));
    }

    public JavaPlugin load(File plugins) throws Exception {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(plugins, description.get("name"));
        plugin.onEnable();
        return plugin;
    }

    public void run(JavaPlugin plugin, String line){
        String[] words = line.split(" ");
        CommandSender sender = words[0].equals("console") ? System.out::println : players.get(words[0]);
        if(sender == null){
            System.out.println(words[0] + " is not online");
        } else if(words.length < 2 || !plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length))){
            System.out.println("Unknown command: " + line);
        }
    }

    public Server getServicesManager(){ return this; }

    public Server getPluginManager(){ return this; }

    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service){
        // Any service class gets the ProvidersLib object cast to it, or null when providers is
        // null; Bukkit looks up whatever was registered for that class.
        return providers == null ? null : new RegisteredServiceProvider<>(service.cast(providers));
    }

    /**
     * This only clears the flag, whereas Bukkit's plugin manager also calls onDisable.
     */
    public void disablePlugin(JavaPlugin plugin){ plugin.enabled = false; }
}
