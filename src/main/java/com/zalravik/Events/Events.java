package com.zalravik.Events;

import com.zalravik.main;

import org.bukkit.event.Listener;

public class Events implements Listener {

	main plugin;

	public Events(main plugin) {
		this.plugin = plugin;
	}
}
