// Minecraft server stand-in.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {

	private final List<Object[]> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Object[] {plugin, listener, method});
			}
		}
	}

	public void callEvent(Event event) {
		// Handlers run in registration order, without Bukkit's priorities.
		for(Object[] handler : handlers) {
			Method method = (Method) handler[2];
			if(((Plugin) handler[0]).isEnabled() && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[1], event);
				} catch(ReflectiveOperationException e) {
					((Plugin) handler[0]).getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName(), e.getCause());
				}
			}
		}
	}

	public void disablePlugin(Plugin plugin) { ((JavaPlugin) plugin).setEnabled(false); }
}
