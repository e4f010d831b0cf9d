package org.bukkit.command;

/** Stand-in of the Bukkit API's PluginCommand: a declared command that runs its executor. */
public class PluginCommand extends Command {
	
	private CommandExecutor executor;
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}

}
