package org.bukkit.event;

/** Stand-in of the Bukkit API's Listener. */
public interface Listener {
}
