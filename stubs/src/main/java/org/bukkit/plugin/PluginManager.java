package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** Stand-in of the Bukkit API's PluginManager: it hands each event to the listeners' handlers for its type. */
public class PluginManager {
	
	private final List<Consumer<Object>> handlers = new ArrayList<>();
	
	/** Each public @EventHandler method of the listener gets the events of its parameter's type. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				Class<?> type = method.getParameterTypes()[0];
				handlers.add(event -> {
					if (type.isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e);
						}
					}
				});
			}
		}
	}
	
	public void callEvent(Object event) {
		handlers.forEach(handler -> handler.accept(event));
	}

}
