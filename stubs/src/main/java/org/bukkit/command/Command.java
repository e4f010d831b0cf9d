package org.bukkit.command;

/** Stand-in of the Bukkit API's Command. */
public abstract class Command {
}
