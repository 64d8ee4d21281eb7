/*
 * Lists the game phases; GameManager launches timer tasks for just three of them.
 */
package me.cytato.eu.manager;

public enum GameState {
    LOBBY,
    VOTING,
    STARTING,
    ACTIVE,
    PREDEATHMATCH,
    DEATHMATCH,
    WON,
    RESTARTING,
    SCHUTZ,
    SCHUTZ1,
    SCHUTZ2,
    SCHUTZ3,
    SCHUTZ4,
}
