/*
 * Runs the player-facing commands as a joined player or as the console. It covers the kit,
 * reviving a killed player, the revive usage and offline answers, and the streamer kits with their
 * permission check, exact-case kit names and clear option.
 */
package me.cytato.eu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerCommandsTest extends PluginTest {
    @Test
    void kitAddsThePlayersKit() {
        Player steve = server.join("Steve");
        server.dispatchCommand(steve, "kit");
        // The inventory string lists filled slots in order, so this checks both the items and the
        // order in which they were added.
        assertEquals("[IRON_SWORD x1, IRON_AXE x1, IRON_PICKAXE x1, WATER_BUCKET x1, GOLDEN_APPLE x5, POLISHED_BLACKSTONE x64]",
                steve.getInventory().toString());
        assertEquals("§aDu hast das Kit erhalten.", last(steve));
    }

    @Test
    void reviveBringsADeadPlayerBack() {
        Player steve = server.join("Steve");
        server.kill(steve, null);
        // The console is the sender, so the success line lands in its messages and the notice in
        // Steve's.
        server.dispatchCommand(console, "revive Steve");
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());
        assertEquals("§aDu hast Steve wiederbelebt.", last(console));
        assertEquals("§aDu wurdest wiederbelebt.", last(steve));
    }

    @Test
    void reviveAnswersUsageAndOfflinePlayers() {
        // No argument gives the usage line, where §9 is blue; an unknown name gives the offline
        // notice.
        server.dispatchCommand(console, "revive");
        assertEquals("§9/revive <Spieler>", last(console));
        server.dispatchCommand(console, "revive Alex");
        assertEquals("§cDer Spieler Alex ist nicht online.", last(console));
    }

    @Test
    void streamerNeedsThePermission() {
        Player steve = server.join("Steve");
        // Steve is not op, so the permission check fails and the inventory stays empty.
        server.dispatchCommand(steve, "streamer Tank");
        assertEquals("§cDazu hast du keine Rechte.", last(steve));
        assertEquals("[]", steve.getInventory().toString());
    }

    @Test
    void streamerGivesTankAnswersUnknownKitsAndClears() {
        Player steve = server.join("Steve");
        // In the test server an op holds every permission.
        steve.setOp(true);
        server.dispatchCommand(steve, "streamer Tank");
        String inventory = steve.getInventory().toString();
        // Only the two ends are checked. Armor and shield come last because the inventory string
        // lists the armor slots and the off hand after the 36 main slots.
        assertTrue(inventory.startsWith("[IRON_SWORD x1, IRON_SWORD x1, IRON_AXE x1, ENDER_PEARL x16, ENDER_PEARL x4,"), inventory);
        assertTrue(inventory.endsWith("NETHERITE_HELMET x1, NETHERITE_CHESTPLATE x1, NETHERITE_LEGGINGS x1, NETHERITE_BOOTS x1, SHIELD x1]"), inventory);

        // Kit names are case-sensitive: lower-case tank is answered as a mistyped kit.
        server.dispatchCommand(steve, "streamer tank");
        assertEquals("§cHast du das Kit richtig eingegeben?", last(steve));

        // clear must empty the main slots, the armor and the off hand.
        server.dispatchCommand(steve, "streamer clear");
        assertEquals("[]", steve.getInventory().toString());
        assertEquals("§aDu hast erfolgreich das Kit gecleart.", last(steve));
    }
}
