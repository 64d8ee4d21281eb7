/*
 * Gives the sending player a fixed set of items on every call, with no cooldown and no check of
 * the game state; a console sender gets nothing.
 */
package me.cytato.eu.commands;

import me.cytato.eu.manager.GameManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Gives the players' kit. Like the streamer kits, it is added on top of what the player holds.
 */
public class KitCommand implements CommandExecutor {
    private GameManager gameManager;

    public KitCommand(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        // Any non-player sender falls through to return true, so it gets no items, no reply and
        // none of the usage text that a false result would show.
        if(commandSender instanceof Player) {
            Player player = (Player) commandSender;
            // addItem hands back what did not fit, and that map is not read, so a full inventory
            // simply ends up with fewer items.
            player.getInventory().addItem(new ItemStack(Material.IRON_SWORD));
            player.getInventory().addItem(new ItemStack(Material.IRON_AXE));
            player.getInventory().addItem(new ItemStack(Material.IRON_PICKAXE));
            player.getInventory().addItem(new ItemStack(Material.WATER_BUCKET));
            player.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 5));
            player.getInventory().addItem(new ItemStack(Material.POLISHED_BLACKSTONE, 64));
            player.sendMessage(ChatColor.GREEN + "Du hast das Kit erhalten.");
        }
        return true;
    }
}
