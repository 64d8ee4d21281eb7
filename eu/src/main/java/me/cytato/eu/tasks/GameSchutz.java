/*
 * Broadcasts each remaining second of the protection time from 30 down to 1, then ends the
 * countdown once.
 */
package me.cytato.eu.tasks;

import me.cytato.eu.manager.GameManager;
import me.cytato.eu.manager.GameState;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Counts down the protection time once a second, then makes the game ACTIVE.
 */
public class GameSchutz extends BukkitRunnable {
    private GameManager gameManager;
    /**
     * Starting at 30 gives 30 countdown lines, and the switch to ACTIVE comes on the 31st run; the
     * test waits 31 seconds for it.
     */
    private int seconds = 30;

    public GameSchutz(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public void run() {
        if(seconds == 0) {
            // Without cancel, seconds stays 0, so every later run would broadcast again and set
            // ACTIVE again.
            cancel();
            Bukkit.broadcastMessage("§aDie Schutzzeit ist vorbei!");
            gameManager.setGameState(GameState.ACTIVE);
            return;
        }
        Bukkit.broadcastMessage("§6Die Schutzzeit endet in §e" + seconds + " §6Sekunden.");
        seconds--;
    }
}
