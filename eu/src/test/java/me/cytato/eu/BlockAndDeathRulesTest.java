/*
 * Checks the plug-in's listeners through the test server. It covers which block types may be
 * broken, the join and quit broadcasts, and death handling with and without a killer, including
 * the kill line that varies between three endings.
 */
package me.cytato.eu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class BlockAndDeathRulesTest extends PluginTest {
    /**
     * Prefix that the kill messages must carry; §c, §a and §r are Minecraft colour and reset
     * codes.
     */
    private static final String PREFIX = "§c[§aAlleGegenEinen§c] §r";

    @Test
    void onlyListedBlocksBreak() {
        Player steve = server.join("Steve");
        // An uncancelled break turns the block to AIR. So AIR means STONE and GRANITE were
        // allowed, while BIRCH_LOG keeping its type means that break was cancelled.
        assertEquals(Material.AIR, server.breakBlock(steve, Material.STONE).getType());
        assertEquals(Material.AIR, server.breakBlock(steve, Material.GRANITE).getType());
        assertEquals(Material.BIRCH_LOG, server.breakBlock(steve, Material.BIRCH_LOG).getType());
    }

    @Test
    void joinAndQuitBroadcastTheirLines() {
        server.quit(server.join("Steve"));
        // The quit line is expected to be identical to the join line, plus sign included, and both
        // replace the server's default texts.
        assertEquals(Arrays.asList("§7[§a+§7] §aSteve", "§7[§a+§7] §aSteve"), console.getMessages());
    }

    @Test
    void deathWithoutKillerSpectates() {
        Player steve = server.join("Steve");
        // A null killer models a death without a killer; the victim should end up spectating.
        server.kill(steve, null);
        assertEquals(GameMode.SPECTATOR, steve.getGameMode());
        assertEquals("§7Der Spieler §cSteve §7ist gestorben!", last(console));
    }

    @Test
    void killTellsBothAndBroadcastsOneConfigLine() {
        Player steve = server.join("Steve");
        Player alex = server.join("Alex");
        server.kill(steve, alex);
        assertTrue(alex.getMessages().contains(PREFIX + "Du hast §6Steve §7getötet."));
        assertTrue(steve.getMessages().contains(PREFIX + "Du wurdest von §6Alex §7getötet."));
        // Two join broadcasts plus exactly one kill line, so the kill must not also broadcast a
        // default death text.
        assertEquals(3, console.getMessages().size());
        String line = PREFIX + "§eSteve §7wurder von §eAlex§7 ";
        // Any of the three endings passes; the last argument is the failure message, showing the
        // actual line.
        assertTrue(Arrays.asList(line + "§7getötet.", line + "§7besiegt.", line + "§7erledigt.").contains(last(console)), last(console));
    }
}
