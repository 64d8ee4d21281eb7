package me.cytato.eu.listeners;

import me.cytato.eu.manager.GameManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Cancels the break of every block that the BlockManager does not allow.
 */
public class BlockBreakListener implements Listener {
    private GameManager gameManager;

    public BlockBreakListener(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    /**
     * Runs for every break in every state, lobby included, because the game state is not checked
     * here.
     */
    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        if(!gameManager.getBlockManager().canBreak(e.getBlock())) {
            e.setCancelled(true);
        }
    }
}
