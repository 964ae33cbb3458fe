// Stand-in for a Bukkit server: loads the plugin jar by its plugin.yml, then plays console lines
// (see README.md) until "stop".
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    public final Sender console = new Sender("CONSOLE", true);
    public final List<Listener> listeners = new ArrayList<>();
    public final JavaPlugin plugin;
    private final Map<String, Sender> players = new HashMap<>();

    // Tests hand in their own class loader.
    public StandInServer(File folder, ClassLoader loader) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        plugin.commands = new HashMap<>();
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, command) ->
                plugin.commands.put(name, (PluginCommand) new PluginCommand().setUsage(
                        command == null ? "/<command>" : (String) command.getOrDefault("usage", "/<command>"))));
        plugin.onEnable();
    }

    public void dispatch(Sender sender, String line) {
        String[] words = line.split(" ");
        // Exact, case-sensitive lookup with no aliases, whereas Bukkit matches command names
        // ignoring case and resolves aliases.
        PluginCommand command = plugin.commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public Sender join(String name, boolean op, String... permissions) throws Exception {
        Sender player = new Sender(name, op, permissions);
        PlayerJoinEvent event = new PlayerJoinEvent(player);
        for (Listener listener : listeners) {
            // Only public handler methods are found, while Bukkit also calls non-public ones
            // declared in the listener's class.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        if (player.kickReason == null) {
            players.put(name, player);
        }
        System.out.println(name + (player.kickReason == null ? " joined and stayed" : " was kicked: " + player.kickReason));
        return player;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.split(" ");
            if (words[0].equals("join")) {
                boolean op = words.length > 2 && words[2].equals("op");
                server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
            } else if (words[0].equals("as")) {
                Sender player = server.players.get(words[1]);
                if (player == null) {
                    System.out.println(words[1] + " is not online");
                } else {
                    server.dispatch(player, line.substring(4 + words[1].length()));
                }
            } else {
                server.dispatch(server.console, line);
            }
        }
    }

    // The console (an operator) or a player, who prints every message sent to it.
    public static class Sender implements Player {
        public final List<String> messages = new ArrayList<>();
        public String kickReason;
        public Inventory open;
        private final String name;
        private final boolean op;
        private final List<String> permissions;

        Sender(String name, boolean op, String... permissions) {
            this.name = name;
            this.op = op;
            this.permissions = List.of(permissions);
        }

        public void sendMessage(String message) {
            messages.add(message);
            System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", ""));
        }

        /**
         * Only the listed names count and op status is ignored, whereas on Bukkit an operator has
         * any permission that defaults to op, unregistered ones included.
         */
        public boolean hasPermission(String name) {
            return permissions.contains(name);
        }

        public boolean isOp() {
            return op;
        }

        public void kickPlayer(String message) {
            kickReason = message;
        }

        public InventoryView openInventory(Inventory inventory) {
            open = inventory;
            return () -> inventory;
        }
    }

    public record Chest(ItemStack[] slots, String title) implements Inventory {
        public void setItem(int index, ItemStack item) {
            slots[index] = item;
        }

        public void clear() {
            Arrays.fill(slots, null);
        }

        public void setContents(ItemStack[] items) {
            // A longer array is cut to the chest's size, while Bukkit throws
            // IllegalArgumentException when given more items than slots.
            System.arraycopy(Arrays.copyOf(items, slots.length), 0, slots, 0, slots.length);
        }

        public ItemStack[] getContents() {
            return slots.clone();
        }
    }
}
