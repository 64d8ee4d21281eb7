/*
 * Handles a player command that hands out one of two fixed kits or empties the inventory, gated by
 * a permission. The single argument picks the action by exact, case-sensitive match. Items are
 * added on top of what the player already holds, while armour and off-hand slots are overwritten.
 * Senders that are not players get no message and nothing happens.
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

public class StreamerCommand implements CommandExecutor {
    private GameManager gameManager;

    public StreamerCommand(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if(commandSender instanceof Player) {
            Player player = (Player) commandSender;
            // Returning false here makes Bukkit also print the command's usage text from
            // plugin.yml after the denial message.
            if(!player.hasPermission("streamer.Streamer")) {
                player.sendMessage(ChatColor.RED + "Dazu hast du keine Rechte.");
                return false;
            }
            if(args != null) {
                // Exactly one argument is required; with zero, two or more arguments only the
                // usage hint in the else branch is sent and nothing is given.
                if(args.length == 1) {
                    // A String switch compares with equals, so the match is case-sensitive: "tank"
                    // or "Clear" fall through to the default error message.
                    switch(args[0]) {
                        // The leftover map that addItem returns is not used, so items that do not
                        // fit into free or matching slots are not given; running the kit twice
                        // adds a second copy of every item.
                        case "Assasine":
                            player.getInventory().addItem(new ItemStack(Material.DIAMOND_SWORD));
                            player.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 20));
                            player.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 20));
                            player.getInventory().addItem(new ItemStack(Material.COBWEB, 4));
                            player.getInventory().addItem(new ItemStack(Material.POLISHED_BLACKSTONE, 64));
                            // Two separate 64-stacks give 128 jungle leaves in total.
                            player.getInventory().addItem(new ItemStack(Material.JUNGLE_LEAVES, 64));
                            player.getInventory().addItem(new ItemStack(Material.JUNGLE_LEAVES, 64));
                            player.getInventory().addItem(new ItemStack(Material.LAVA_BUCKET));
                            player.getInventory().addItem(new ItemStack(Material.WATER_BUCKET));
                            player.getInventory().addItem(new ItemStack(Material.GRANITE, 64));
                            player.getInventory().addItem(new ItemStack(Material.CROSSBOW));
                            player.getInventory().addItem(new ItemStack(Material.SPECTRAL_ARROW, 64));
                            // The set calls replace whatever was in the armour and off-hand slots
                            // rather than adding to the inventory.
                            player.getInventory().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
                            player.getInventory().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
                            player.getInventory().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
                            player.getInventory().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
                            player.getInventory().setItemInOffHand(new ItemStack(Material.SHIELD));
                            player.getInventory().addItem(new ItemStack(Material.IRON_PICKAXE));
                            player.getInventory().addItem(new ItemStack(Material.WOODEN_AXE));
                            player.sendMessage(ChatColor.GREEN + "Du hast das Kit Assasine gewählt.");
                            break;
                        // Tank differs from Assasine by giving two iron swords and an iron axe
                        // instead of the diamond sword, 128 polished blackstone instead of 64 plus
                        // granite, a netherite chestplate, and no wooden axe.
                        case "Tank":
                            player.getInventory().addItem(new ItemStack(Material.IRON_SWORD));
                            player.getInventory().addItem(new ItemStack(Material.IRON_SWORD));
                            player.getInventory().addItem(new ItemStack(Material.IRON_AXE));
                            player.getInventory().addItem(new ItemStack(Material.ENDER_PEARL, 20));
                            player.getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 20));
                            player.getInventory().addItem(new ItemStack(Material.COBWEB, 4));
                            player.getInventory().addItem(new ItemStack(Material.POLISHED_BLACKSTONE, 64));
                            player.getInventory().addItem(new ItemStack(Material.JUNGLE_LEAVES, 64));
                            player.getInventory().addItem(new ItemStack(Material.JUNGLE_LEAVES, 64));
                            player.getInventory().addItem(new ItemStack(Material.LAVA_BUCKET));
                            player.getInventory().addItem(new ItemStack(Material.WATER_BUCKET));
                            player.getInventory().addItem(new ItemStack(Material.POLISHED_BLACKSTONE, 64));
                            player.getInventory().addItem(new ItemStack(Material.CROSSBOW));
                            player.getInventory().addItem(new ItemStack(Material.SPECTRAL_ARROW, 64));
                            player.getInventory().setHelmet(new ItemStack(Material.NETHERITE_HELMET));
                            player.getInventory().setChestplate(new ItemStack(Material.NETHERITE_CHESTPLATE));
                            player.getInventory().setLeggings(new ItemStack(Material.NETHERITE_LEGGINGS));
                            player.getInventory().setBoots(new ItemStack(Material.NETHERITE_BOOTS));
                            player.getInventory().setItemInOffHand(new ItemStack(Material.SHIELD));
                            player.getInventory().addItem(new ItemStack(Material.IRON_PICKAXE));
                            player.sendMessage(ChatColor.GREEN + "Du hast das Kit Tank gewählt.");
                            break;
                        case "clear":
                            // Empties the whole inventory, not only the items this command added.
                            player.getInventory().clear();
                            player.sendMessage(ChatColor.GREEN + "Du hast erfolgreich das Kit gecleart.");
                            break;
                        default:
                            player.sendMessage(ChatColor.RED + "Hast du das Kit richtig eingegeben?");
                            break;
                    }
                } else {
                    player.sendMessage(ChatColor.BLUE + "Command <clear> Kits <Assasine/Tank>");
                }
            }
        }
        // Every path except the permission denial returns true, console senders included, so
        // Bukkit never adds its usage text for them.
        return true;
    }
}
