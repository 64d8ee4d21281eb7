/*
 * Owns the current game phase together with the block and player managers, and starts the
 * repeating task tied to some phases. setGameState is the switch point: it ignores a repeat of the
 * current phase and a step from ACTIVE back to STARTING, records the new phase, then may broadcast
 * and launch a one-second timer task. cleanup cancels any of the three tasks created so far.
 */
package me.cytato.eu.manager;

import me.cytato.eu.Allegegeneinen;
import me.cytato.eu.tasks.GameRestartingCountdownTask;
import me.cytato.eu.tasks.GameSchutz;
import me.cytato.eu.tasks.GameStartCountdownTask;

import org.bukkit.Bukkit;

public class GameManager {
    private final Allegegeneinen plugin;
    /**
     * Public and writable, so assigning it directly skips setGameState and starts no task.
     */
    public GameState gameState = GameState.LOBBY;

    private final BlockManager blockManager;
    private final PlayerManager playerManager;

    private GameStartCountdownTask gameStartCountdownTask;
    private GameRestartingCountdownTask gameRestartingCountdownTask;
    private GameSchutz gameSchutz;

    public GameManager(Allegegeneinen plugin) {
        this.plugin = plugin;
        this.blockManager = new BlockManager(this);
        this.playerManager = new PlayerManager(this);
    }

    public void setGameState(GameState gameState) {
        if(this.gameState == GameState.ACTIVE && gameState == GameState.STARTING) {
            return;
        }

        // Blocks a second identical transition, which would otherwise schedule a duplicate timer
        // for STARTING, RESTARTING or SCHUTZ.
        if(this.gameState == gameState) {
            return;
        }

        this.gameState = gameState;

        switch (gameState) {
            case ACTIVE:
                Bukkit.broadcastMessage("§a§lActive!");
                if(gameStartCountdownTask != null) {
                    gameStartCountdownTask.cancel();
                }
                break;
            case STARTING:
                Bukkit.broadcastMessage("§6§lStarting");
                gameStartCountdownTask = new GameStartCountdownTask(this);
                // A delay of 0 runs the first tick at once, then every 20 server ticks, which is
                // one second at the normal 20 ticks per second.
                gameStartCountdownTask.runTaskTimer(plugin, 0, 20L);
                break;
            case RESTARTING:
                gameRestartingCountdownTask = new GameRestartingCountdownTask(this);
                gameRestartingCountdownTask.runTaskTimer(plugin, 0, 20L);
                break;
            case SCHUTZ:
                gameSchutz = new GameSchutz(this);
                gameSchutz.runTaskTimer(plugin, 0, 20L);
                break;
        }
    }

    public void cleanup() {
        if(gameStartCountdownTask != null) {
            gameStartCountdownTask.cancel();
        }
        if(gameRestartingCountdownTask != null) {
            gameRestartingCountdownTask.cancel();
        }
        if(gameSchutz != null) {
            gameSchutz.cancel();
        }
    }

    public BlockManager getBlockManager() {
        return blockManager;
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }
}
