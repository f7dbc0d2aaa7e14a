//Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    public boolean enabled = true;
    private FileConfiguration config;

    public Server getServer(){ return server; }

    public Logger getLogger(){ return Logger.getLogger(dataFolder.getName()); }

    public void onEnable(){}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }

    private File configFile(){ return new File(dataFolder, "config.yml"); }

    public FileConfiguration getConfig(){
        if(config == null) reloadConfig();
        return config;
    }

    public void reloadConfig(){
        // The bundled defaults become ordinary values here, so saveConfig writes them; Bukkit
        // keeps them as separate defaults.
        config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        try{
            if(configFile().exists()) config.values().putAll(new Yaml().load(Files.readString(configFile().toPath())));
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig(){
        try{
            Files.createDirectories(dataFolder.toPath());
            Files.writeString(configFile().toPath(), new Yaml().dumpAsMap(getConfig().values()));
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig(){
        if(!configFile().exists()) saveConfig();
    }
}
