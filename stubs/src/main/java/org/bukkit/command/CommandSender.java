package org.bukkit.command;

/** Stand-in of the Bukkit API's CommandSender: one that reads messages. */
public interface CommandSender {
	
	void sendMessage(String message);

}
