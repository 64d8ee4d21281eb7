// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private Server server;
    private ClassLoader classLoader;
    private String name;
    private boolean enabled;
    private FileConfiguration config;

    /** Reads plugin.yml from the class loader, creates its main class and declares its commands. */
    public static JavaPlugin load(Server server, ClassLoader classLoader) throws Exception {
        Map<String, Object> description;
        try(InputStream in = classLoader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, classLoader).getDeclaredConstructor().newInstance();
        plugin.server = server;
        plugin.classLoader = classLoader;
        plugin.name = (String) description.get("name");
        // Aliases and permissions declared for a command are ignored here, while Bukkit registers
        // both.
        for(Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put(command.toString(), new PluginCommand());
        }
        return plugin;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if(this.enabled != enabled) {
            this.enabled = enabled;
            if(enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** plugins/NAME/config.yml where that file exists, else the jar's own config.yml. */
    public FileConfiguration getConfig() {
        if(config == null) {
            File file = new File("plugins/" + name + "/config.yml");
            // Bukkit loads the data-folder file and takes each missing key from the jar's
            // config.yml; here one file is used whole.
            try(InputStream in = file.exists() ? new FileInputStream(file) : classLoader.getResourceAsStream("config.yml")) {
                config = new FileConfiguration(in);
            } catch(IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
