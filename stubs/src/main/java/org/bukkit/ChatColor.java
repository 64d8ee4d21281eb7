// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum ChatColor {
    BLUE('9'), GREEN('a'), RED('c'), RESET('r');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
