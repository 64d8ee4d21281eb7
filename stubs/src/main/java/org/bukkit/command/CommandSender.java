// Stand-in for the Minecraft server's API.
package org.bukkit.command;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Not part of Bukkit; keeps every received message for the tests.
     */
    public List<String> getMessages() {
        return messages;
    }

    public void sendMessage(String message) {
        messages.add(message);
        PrintStream out = Bukkit.getServer().out;
        if(out != null) {
            out.println("[" + name + "] " + message);
        }
    }
}
