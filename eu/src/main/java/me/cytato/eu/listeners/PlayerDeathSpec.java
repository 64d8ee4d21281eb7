/*
 * On every player death, switches the dead player to spectator mode while the death event is still
 * being handled, so they watch rather than keep playing.
 */
package me.cytato.eu.listeners;

import me.cytato.eu.manager.GameManager;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathSpec implements Listener {
    private GameManager gameManager;

    public PlayerDeathSpec(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player p = e.getEntity();
        p.setGameMode(GameMode.SPECTATOR);
    }
}
