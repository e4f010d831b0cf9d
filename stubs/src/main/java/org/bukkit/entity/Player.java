package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;

/** Stand-in of the Bukkit API's Player: the permissions he was given, and the messages he reads. */
public class Player extends HumanEntity implements CommandSender {
	
	private final Set<String> permissions;
	
	public Player(String name, Collection<String> permissions) {
		super(name);
		this.permissions = new HashSet<>(permissions);
	}
	
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
	
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

}
