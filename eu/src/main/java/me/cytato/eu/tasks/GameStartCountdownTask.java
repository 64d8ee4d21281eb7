package me.cytato.eu.tasks;

import me.cytato.eu.manager.GameManager;
import me.cytato.eu.manager.GameState;

import org.bukkit.Bukkit;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Counts down to the start of the round once a second. At zero the game becomes ACTIVE, and
 * GameManager cancels this task.
 */
public class GameStartCountdownTask extends BukkitRunnable {
    private GameManager gameManager;
    private int seconds = 10;

    public GameStartCountdownTask(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public void run() {
        // Starting at 10, the runs at 0 to 9 seconds broadcast 10 down to 1. The run at 10 seconds
        // sets ACTIVE and does not cancel this task itself.
        if(seconds == 0) {
            gameManager.setGameState(GameState.ACTIVE);
            return;
        }
        Bukkit.broadcastMessage("§6Das Spiel startet in §e" + seconds + " §6Sekunden.");
        seconds--;
    }
}
