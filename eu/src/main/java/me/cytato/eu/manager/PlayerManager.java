/*
 * Only stores the GameManager it is built with and has no other members.
 */
package me.cytato.eu.manager;

public class PlayerManager {
    private GameManager gameManager;

    public PlayerManager(GameManager gameManager) {
        this.gameManager = gameManager;
    }
}
