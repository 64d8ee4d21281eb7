/*
 * Replaces the death message when one player kills another. Each of the two players gets a private
 * message naming the other. Then a broadcast names both and adds one of three configured death
 * texts, picked at random.
 */
package me.cytato.eu.listeners;

import java.util.Random;

import me.cytato.eu.Allegegeneinen;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathMessageListener
        implements Listener {
    private Allegegeneinen plugin;

    /**
     * Registers itself with the plugin manager, so creating an instance is enough to start
     * receiving death events.
     */
    public PlayerDeathMessageListener(Allegegeneinen plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        if (e.getEntity().getKiller() instanceof Player) {
            e.setDeathMessage("");
            Player killer = e.getEntity().getKiller();
            Player p = e.getEntity();
            killer.sendMessage(plugin.prefix + "Du hast §6<player> §7getötet.".replace("<player>", p.getName()));
            p.sendMessage(plugin.prefix + "Du wurdest von §6<killer> §7getötet.".replace("<killer>", killer.getName()));
            // nextInt(3) yields 0, 1 or 2, and 0 keeps todesnachricht_1, so each of the three
            // config keys has an equal chance.
            int rand = new Random().nextInt(3);
            String deathmsg = "todesnachricht_1";
            if (rand == 1) {
                deathmsg = "todesnachricht_2";
            }
            if (rand == 2) {
                deathmsg = "todesnachricht_3";
            }
            Bukkit.broadcastMessage(plugin.prefix + "§e" + p.getName() + " §7wurder von §e<killer>§7 ".replace("<killer>", killer.getName()) + plugin.getConfig().getString(deathmsg));
        }
    }
}
