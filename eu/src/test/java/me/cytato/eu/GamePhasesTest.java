/*
 * Drives the game phases with commands from the console or a player and advances simulated time in
 * whole seconds. It checks the countdown broadcasts, the switch to ACTIVE, the shutdown after the
 * restart countdown, and that disabling the plug-in halts every countdown.
 */
package me.cytato.eu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class GamePhasesTest extends PluginTest {
    @Test
    void startCountsDownToActiveAndIsIgnoredWhileActive() {
        server.dispatchCommand(console, "start");
        // Index 0 is an earlier line. Indices 1 to 10 hold the countdown from 10 to 1 and index 11
        // holds the Active line, 12 messages in all.
        tickSeconds(11);
        List<String> messages = console.getMessages();
        assertEquals("§6Das Spiel startet in §e10 §6Sekunden.", messages.get(1));
        assertEquals(Arrays.asList("§6Das Spiel startet in §e1 §6Sekunden.", "§a§lActive!"), messages.subList(10, 12));

        // messages is the console's own list, so its size still tracks new broadcasts; a second
        // start while ACTIVE must leave it at 12.
        server.dispatchCommand(console, "start");
        tickSeconds(11);
        assertEquals(12, messages.size());
    }

    @Test
    void forceschutzEndsInActive() {
        server.dispatchCommand(server.join("Steve"), "forceschutz");
        // 31 seconds: 30 countdown lines from index 1, then the end line and Active as the last
        // two.
        tickSeconds(31);
        List<String> messages = console.getMessages();
        assertEquals("§6Die Schutzzeit endet in §e30 §6Sekunden.", messages.get(1));
        assertEquals(Arrays.asList("§aDie Schutzzeit ist vorbei!", "§a§lActive!"), messages.subList(31, messages.size()));
    }

    @Test
    void forcerestartStopsTheServer() {
        server.dispatchCommand(console, "forcerestart");
        // After 10 seconds the last line is the 1-second notice and the plug-in still runs; one
        // more second reaches zero and shuts down.
        tickSeconds(10);
        assertEquals("§cDer Server startet in §e1 §cSekunden neu.", last(console));
        assertTrue(plugin.isEnabled());
        tickSeconds(1);
        assertFalse(server.isRunning());
        assertFalse(plugin.isEnabled());
    }

    @Test
    void disablingStopsEveryCountdown() {
        server.dispatchCommand(console, "forceschutz");
        server.dispatchCommand(console, "start");
        server.dispatchCommand(console, "forcerestart");
        tickSeconds(2);
        // With all three countdowns running, disabling must freeze the count for 40 more seconds,
        // longer than the 30-second protection countdown.
        plugin.setEnabled(false);
        int broadcasts = console.getMessages().size();
        tickSeconds(40);
        assertEquals(broadcasts, console.getMessages().size());
    }
}
