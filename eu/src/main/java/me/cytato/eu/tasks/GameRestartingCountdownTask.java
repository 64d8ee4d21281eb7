package me.cytato.eu.tasks;

import me.cytato.eu.manager.GameManager;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Counts down once a second, then shuts the server down, which disables the plug-in.
 */
public class GameRestartingCountdownTask extends BukkitRunnable {
    private GameManager gameManager;
    private int seconds = 10;

    public GameRestartingCountdownTask(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public void run() {
        // Starting at 10, runs 1 to 10 broadcast 10 down to 1. The 11th run, 10 seconds in,
        // cancels the task and shuts the server down.
        if(seconds == 0) {
            cancel();
            Bukkit.shutdown();
            return;
        }
        Bukkit.broadcastMessage("§cDer Server startet in §e" + seconds + " §cSekunden neu.");
        seconds--;
    }
}
