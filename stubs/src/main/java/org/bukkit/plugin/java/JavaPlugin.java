package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in of the Bukkit API's JavaPlugin: its commands are those that the plugin.yml beside its class declares. */
public abstract class JavaPlugin implements Plugin {
	
	private final Map<String, ?> declared;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	
	protected JavaPlugin() {
		Map<String, Map<String, ?>> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		declared = description.get("commands");
	}
	
	/** Null for a name that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return declared.containsKey(name) ? commands.computeIfAbsent(name, command -> new PluginCommand()) : null;
	}
	
	@Override
	public void onEnable() {
	}
	
	@Override
	public void onDisable() {
	}

}
