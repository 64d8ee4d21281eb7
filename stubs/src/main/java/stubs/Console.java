// Stand-in for the Minecraft server's console: it loads the built plug-in jar as a server does,
// ticks 20 times a second and reads typed lines until "stop" or the end of input.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Console {
    private static final String LINES = "Zeilen: join, quit, op, NAME /BEFEHL, /BEFEHL, break, kill, inv, stop (siehe README)";

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.out = System.out;
        server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader()));
        System.out.println("Plug-in aktiviert. " + LINES);
        ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
        ticker.scheduleAtFixedRate(() -> {
            synchronized(server) {
                server.tick();
                if(!server.isRunning()) {
                    System.out.println("Server gestoppt.");
                    System.exit(0);
                }
            }
        }, 50, 50, TimeUnit.MILLISECONDS);
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while((line = reader.readLine()) != null && !line.trim().equals("stop")) {
            synchronized(server) {
                try {
                    handle(server, line.trim());
                } catch(RuntimeException e) {
                    System.out.println("Fehler: " + e.getMessage());
                }
            }
        }
        ticker.shutdownNow();
        synchronized(server) {
            server.shutdown();
        }
        System.out.println("Server gestoppt.");
    }

    private static void handle(Server server, String line) {
        String[] words = line.split("\\s+");
        if(line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(1));
        } else if(words.length > 1 && words[1].startsWith("/")) {
            server.dispatchCommand(player(server, words[0]), line.substring(line.indexOf('/') + 1));
        } else if(words.length == 2 && words[0].equals("join")) {
            server.join(words[1]);
        } else if(words.length == 2 && words[0].equals("quit")) {
            server.quit(player(server, words[1]));
        } else if(words.length == 2 && words[0].equals("op")) {
            player(server, words[1]).setOp(true);
        } else if(words.length == 3 && words[0].equals("break")) {
            boolean broken = server.breakBlock(player(server, words[1]), Material.valueOf(words[2].toUpperCase())).getType() == Material.AIR;
            System.out.println(broken ? "Block abgebaut." : "Abbau abgebrochen.");
        } else if((words.length == 2 || words.length == 3) && words[0].equals("kill")) {
            server.kill(player(server, words[1]), words.length == 3 ? player(server, words[2]) : null);
        } else if(words.length == 2 && words[0].equals("inv")) {
            Player player = player(server, words[1]);
            System.out.println(player.getName() + ": " + player.getGameMode() + " " + player.getInventory());
        } else {
            System.out.println("Unbekannte Zeile. " + LINES);
        }
    }

    private static Player player(Server server, String name) {
        Player player = server.getPlayer(name);
        if(player == null) {
            throw new IllegalArgumentException("Der Spieler " + name + " ist nicht online.");
        }
        return player;
    }
}
