/*
 * Gives every item a player drops a timed despawn: once enabled, the plugin registers itself for
 * drop events, and each drop schedules eleven separate one-shot tasks. Ten tasks relabel the
 * dropped entity with a falling count, and the last task deletes it, reaching the entity through
 * the captured event.
 */
package ua.DC;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {
    public void onEnable() {
        // Passing this twice makes the plugin both the listener and its owner, so onDrop only
        // receives events while this plugin is enabled.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }
    
    @EventHandler
    public void onDrop(PlayerDropItemEvent e) {
        // Shows a countdown on the dropped item every 40 ticks, then removes it.
        e.getItemDrop().setCustomNameVisible(true);
        // Each delay counts from the drop, not from the previous task, so label n appears at tick
        // 40 × (11 − n); label 3, for example, is set at 320 ticks.
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                // The § sequences are legacy Minecraft formatting codes, and only the digit
                // changes between tasks.
                e.getItemDrop().setCustomName("§e⚠ §f10 §a♻");
            }
        }, 40L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f9 §a♻");
            }
        }, 80L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f8 §a♻");
            }
        }, 120L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f7 §a♻");
            }
        }, 160L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f6 §a♻");
            }
        }, 200L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f5 §a♻");
            }
        }, 240L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f4 §a♻");
            }
        }, 280L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f3 §a♻");
            }
        }, 320L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f2 §a♻");
            }
        }, 360L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                e.getItemDrop().setCustomName("§e⚠ §f1 §a♻");
            }
        }, 400L);
        getServer().getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                // Removal comes at 440 ticks, about 22 seconds at the nominal 20 ticks per second,
                // one 40-tick step after label 1.
                e.getItemDrop().remove();
            }
        }, 440L);
    }
}
