/*
 * Base for the plug-in tests: each test starts from a fresh server with the plug-in enabled, plus
 * helpers to advance time and read the latest message.
 */
package me.cytato.eu;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;

/** Loads the plug-in from its plugin.yml into the server stand-in, as the console does. */
abstract class PluginTest {
    Server server;
    JavaPlugin plugin;
    CommandSender console;

    @BeforeEach
    void loadPlugin() throws Exception {
        // A new Server registers itself as the static Bukkit server, so no state carries over
        // between tests.
        server = new Server();
        plugin = server.loadPlugin(getClass().getClassLoader());
        console = server.getConsoleSender();
    }

    void tickSeconds(int seconds) {
        // 20 ticks make one second, so tickSeconds(11) runs 220 ticks.
        for(int i = 0; i < seconds * 20; i++) {
            server.tick();
        }
    }

    static String last(CommandSender sender) {
        List<String> messages = sender.getMessages();
        // Throws if the sender has received no message yet.
        return messages.get(messages.size() - 1);
    }
}
