/*
 * Listener that keeps the plugin reference but handles no events.
 */
package com.zalravik.Events;

import com.zalravik.*;

import org.bukkit.event.*;

public class Events implements Listener {

	main plugin;

	public Events(main plugin) {
		this.plugin = plugin;
	}
}
