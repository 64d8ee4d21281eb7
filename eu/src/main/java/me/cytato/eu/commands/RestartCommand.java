/*
 * Puts the game into RESTARTING for any sender, ignoring all arguments, and returns true so no
 * usage text is ever shown.
 */
package me.cytato.eu.commands;

import me.cytato.eu.manager.GameManager;
import me.cytato.eu.manager.GameState;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RestartCommand implements CommandExecutor {
    private GameManager gameManager;

    public RestartCommand(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        gameManager.setGameState(GameState.RESTARTING);
        return true;
    }
}
