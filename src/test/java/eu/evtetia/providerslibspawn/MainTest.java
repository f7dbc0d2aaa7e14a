/*
 * Drives the plugin through the stub server: loaded with no ProvidersLib service it must end up
 * disabled. With two players joined, a setspawn by Steve followed by a console spawn of Alex must
 * leave both at one location, and an unknown name must print "No such player online.". After
 * config.yml is edited on disk, a reload must print the edited value.
 */
package eu.evtetia.providerslibspawn;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
    private final Server server = new Server();

    @Test
    public void withoutProvidersLibThePluginIsDisabled() throws Exception {
        server.providers = null;
        assertFalse(server.load(Files.createTempDirectory("plugins").toFile()).enabled);
    }

    @Test
    public void spawnAndReload() throws Exception {
        var out = new ByteArrayOutputStream();
        // Messages are checked through System.out, because console senders and the stub players
        // both print there.
        System.setOut(new PrintStream(out));
        server.join("Steve:w:1:64:2");
        server.join("Alex:w:9:70:0");
        var plugins = Files.createTempDirectory("plugins").toFile();
        var plugin = server.load(plugins);
        server.run(plugin, "Steve setspawn");
        server.run(plugin, "console spawn Alex");
        assertEquals(server.players.get("Steve").getLocation(), server.players.get("Alex").getLocation());
        server.run(plugin, "console spawn Nobody");
        assertTrue(out.toString().endsWith("No such player online.\n"));
        Files.writeString(new File(plugins, "ProvidersLibSpawn/config.yml").toPath(), "configuration-reloaded: Edited");
        server.run(plugin, "console providerslibspawn reload");
        assertTrue(out.toString().endsWith("\nEdited\n"));
    }
}
