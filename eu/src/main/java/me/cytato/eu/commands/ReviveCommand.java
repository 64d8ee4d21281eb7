/*
 * Sets a named online player back to SURVIVAL and tells both the sender and that player. A wrong
 * argument count gets the usage line, and an unknown name gets an offline notice.
 */
package me.cytato.eu.commands;

import me.cytato.eu.manager.GameManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Brings a dead player back from the spectator mode that PlayerDeathSpec puts them in.
 */
public class ReviveCommand implements CommandExecutor {
    private GameManager gameManager;

    public ReviveCommand(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        // Exactly one word is accepted, so both "/revive" and "/revive a b" get the usage line.
        if(args.length != 1) {
            commandSender.sendMessage(ChatColor.BLUE + "/revive <Spieler>");
            return true;
        }
        // Null means the name matched no online player.
        Player target = Bukkit.getPlayer(args[0]);
        if(target == null) {
            commandSender.sendMessage(ChatColor.RED + "Der Spieler " + args[0] + " ist nicht online.");
            return true;
        }
        // A target who is not spectating is set to SURVIVAL as well; health, inventory and
        // position are left untouched.
        target.setGameMode(GameMode.SURVIVAL);
        commandSender.sendMessage(ChatColor.GREEN + "Du hast " + target.getName() + " wiederbelebt.");
        target.sendMessage(ChatColor.GREEN + "Du wurdest wiederbelebt.");
        return true;
    }
}
