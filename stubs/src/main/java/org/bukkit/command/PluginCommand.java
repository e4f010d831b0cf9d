package org.bukkit.command;

/** Stand-in of the Bukkit API's PluginCommand: a declared command that runs its executor. */
public class PluginCommand extends Command {
	
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	/** Sends the usage text, here the plain /LABEL, when the executor returns false. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage("/" + label);
		}
		return success;
	}

}
