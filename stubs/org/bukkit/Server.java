// Stand-in for a Minecraft server; main loads the plug-in that plugin.yml names.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Scheduler scheduler = new Scheduler();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public static class PluginManager {
        private final List<Listener> listeners = new ArrayList<>();

        /**
         * The plugin argument is ignored here, whereas Bukkit rejects registration by a disabled
         * plug-in.
         */
        public void registerEvents(Listener listener, JavaPlugin plugin) {
            listeners.add(listener);
        }

        /**
         * A handler's exception escapes wrapped in InvocationTargetException, whereas Bukkit logs
         * it and goes on dispatching.
         */
        public void callEvent(Object event) throws Exception {
            for (Listener listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
        }
    }

    public static class Scheduler {
        private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
        private long tick;

        public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
            tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
        }

        public boolean tick() {
            tick++;
            while (!tasks.isEmpty() && tasks.firstKey() <= tick) {
                for (Runnable task : tasks.pollFirstEntry().getValue()) {
                    System.out.print("tick " + tick + ": ");
                    task.run();
                }
            }
            return !tasks.isEmpty();
        }
    }

    public static void main(String[] args) throws Exception {
        Properties plugin = new Properties();
        // Properties reads plugin.yml as flat key: value lines, not as YAML.
        plugin.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin main = (JavaPlugin) Class.forName(plugin.getProperty("main")).getDeclaredConstructor().newInstance();
        main.onEnable();
        Server server = Bukkit.getServer();
        for (int i = 0; i < args.length; i++) {
            for (int t = 0; i > 0 && t < 100; t++) {
                server.scheduler.tick();
            }
            server.pluginManager.callEvent(new PlayerDropItemEvent(new Item(args[i])));
        }
        while (server.scheduler.tick()) {
        }
    }
}
