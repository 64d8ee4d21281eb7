// Stand-in for the Minecraft server's API.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    /** Prints every message that a player or the console receives, unless null. */
    public PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE");
    private final List<BukkitRunnable> tasks = new ArrayList<>();
    private JavaPlugin plugin;
    private boolean running = true;

    public Server() {
        Bukkit.setServer(this);
    }

    public JavaPlugin loadPlugin(ClassLoader classLoader) throws Exception {
        plugin = JavaPlugin.load(this, classLoader);
        plugin.setEnabled(true);
        return plugin;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /**
     * Exact, case-sensitive lookup, unlike Bukkit, which also matches a case-insensitive name
     * prefix.
     */
    public Player getPlayer(String name) {
        return players.get(name);
    }

    public boolean isRunning() {
        return running;
    }

    public void broadcastMessage(String message) {
        for(Player player : players.values()) {
            player.getMessages().add(message);
        }
        console.sendMessage(message);
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        if(command == null || command.getExecutor() == null) {
            sender.sendMessage("Unbekannter Befehl: " + words[0]);
            return false;
        }
        // Unlike Bukkit, a false result from the executor shows no usage message here and is only
        // returned.
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public Player join(String name) {
        Player player = new Player(name);
        players.put(name, player);
        PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " hat das Spiel betreten");
        pluginManager.callEvent(event);
        broadcastIfSet(event.getJoinMessage());
        return player;
    }

    public void quit(Player player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " hat das Spiel verlassen");
        pluginManager.callEvent(event);
        players.remove(player.getName());
        broadcastIfSet(event.getQuitMessage());
    }

    public void kill(Player victim, Player killer) {
        victim.setKiller(killer);
        PlayerDeathEvent event = new PlayerDeathEvent(victim, victim.getName() + " ist gestorben");
        pluginManager.callEvent(event);
        broadcastIfSet(event.getDeathMessage());
    }

    /** The block turns to AIR unless the break is cancelled. */
    public Block breakBlock(Player player, Material type) {
        Block block = new Block(type);
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        pluginManager.callEvent(event);
        if(!event.isCancelled()) {
            block.setType(Material.AIR);
        }
        return block;
    }

    public void scheduleTask(BukkitRunnable task) {
        tasks.add(task);
    }

    public void tick() {
        for(BukkitRunnable task : new ArrayList<>(tasks)) {
            task.tick();
        }
        tasks.removeIf(BukkitRunnable::isCancelled);
    }

    public void shutdown() {
        if(running) {
            running = false;
            plugin.setEnabled(false);
        }
    }

    private void broadcastIfSet(String message) {
        if(message != null && !message.isEmpty()) {
            broadcastMessage(message);
        }
    }
}
