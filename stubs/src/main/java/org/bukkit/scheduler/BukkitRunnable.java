// Stand-in for the Minecraft server's API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private long wait;
    private long period;
    private boolean cancelled;

    /** Runs after delay ticks (at least one), then every period ticks; 20 ticks are a second. */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.period = period;
        wait = Math.max(delay, 1);
        plugin.getServer().scheduleTask(this);
    }

    /**
     * Bukkit throws here if never scheduled.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Called by the server on every tick. */
    public void tick() {
        if(!cancelled && --wait <= 0) {
            wait = period;
            run();
        }
    }
}
