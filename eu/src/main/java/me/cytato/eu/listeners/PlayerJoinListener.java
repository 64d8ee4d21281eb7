/*
 * Replaces the server's default join, quit and death chat lines with German texts built from §
 * colour codes and the player's name.
 */
package me.cytato.eu.listeners;

import me.cytato.eu.manager.GameManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinListener implements Listener {
    private GameManager gameManager;

    public PlayerJoinListener(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        e.setJoinMessage("§7[§a+§7] §a" + p.getName());
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        Player p = e.getPlayer();
        e.setQuitMessage("§7[§a+§7] §a" + p.getName());
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player p = e.getEntity();
        // getKiller is non-null only when a player is credited with the kill, so deaths from falls
        // or mobs take the shorter message without a killer name.
        Player k = e.getEntity().getKiller();

        if(k != null) {
            e.setDeathMessage("§7Der Spieler §c"+p.getName()+" §7wurde von §c"+k.getName() + " §7getötet!");
        } else {
            e.setDeathMessage("§7Der Spieler §c"+p.getName()+" §7ist gestorben!");
        }
    }
}
