/*
 * Declares an empty class with no fields, methods or event handlers.
 */
package me.cytato.eu.listeners;

public class ScoreboardListener {
}
