// Stand-in for the Bukkit API: a dropped item that prints what a player sees of it.
package org.bukkit.entity;

public class Item {
    private final String name;
    private boolean nameVisible;

    public Item(String name) {
        this.name = name;
    }

    public void setCustomNameVisible(boolean visible) {
        nameVisible = visible;
    }

    public void setCustomName(String label) {
        if (nameVisible) {
            System.out.println(name + " " + label);
        }
    }

    public void remove() {
        System.out.println(name + " removed");
    }
}
