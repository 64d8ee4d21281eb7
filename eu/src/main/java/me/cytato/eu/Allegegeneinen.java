/*
 * Plugin entry point: onEnable builds a single GameManager and hands that same instance to every
 * listener and command executor, so they all read and change one shared game state. It registers
 * three event listeners, creates the death-message listener and binds six commands. onDisable
 * calls cleanup so any countdown or protection timers started through the GameManager stop with
 * the plugin.
 */
package me.cytato.eu;

import me.cytato.eu.commands.KitCommand;
import me.cytato.eu.commands.RestartCommand;
import me.cytato.eu.commands.ReviveCommand;
import me.cytato.eu.commands.SchutzCommand;
import me.cytato.eu.commands.StartCommand;
import me.cytato.eu.commands.StreamerCommand;
import me.cytato.eu.listeners.BlockBreakListener;
import me.cytato.eu.listeners.PlayerDeathMessageListener;
import me.cytato.eu.listeners.PlayerDeathSpec;
import me.cytato.eu.listeners.PlayerJoinListener;
import me.cytato.eu.manager.GameManager;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Allegegeneinen extends JavaPlugin {
    /**
     * Chat prefix: red brackets around a green name, ending with RESET so text appended after it
     * starts uncoloured.
     */
    public String prefix = ChatColor.RED + "[" +  ChatColor.GREEN + "AlleGegenEinen" + ChatColor.RED + "] " + ChatColor.RESET;
    private GameManager gameManager;

    @Override
    public void onEnable() {
        super.onEnable();
        gameManager = new GameManager(this);
        this.getServer().getPluginManager().registerEvents(new BlockBreakListener(gameManager), this);
        this.getServer().getPluginManager().registerEvents(new PlayerJoinListener(gameManager), this);
        this.getServer().getPluginManager().registerEvents(new PlayerDeathSpec(gameManager), this);
        // Registered last, so its empty message on a kill replaces the one PlayerJoinListener sets.
        new PlayerDeathMessageListener(this);

        // Each name must be declared in the plugin's plugin.yml, since getCommand returns null for
        // commands not declared there.
        this.getCommand("start").setExecutor(new StartCommand(gameManager));
        this.getCommand("forcerestart").setExecutor(new RestartCommand(gameManager));
        this.getCommand("revive").setExecutor(new ReviveCommand(gameManager));
        this.getCommand("kit").setExecutor(new KitCommand(gameManager));
        this.getCommand("streamer").setExecutor(new StreamerCommand(gameManager));
        this.getCommand("forceschutz").setExecutor(new SchutzCommand(gameManager));
    }
    @Override
    public void onDisable() {
        super.onDisable();
        gameManager.cleanup();
    }
}
