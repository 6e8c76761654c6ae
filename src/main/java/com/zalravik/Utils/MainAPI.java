/*
 * Per-server-version way to show a title with a subtitle and an action bar; the Versions classes
 * implement it.
 */
package com.zalravik.Utils;

import org.bukkit.entity.*;

public interface MainAPI {

	void sendTitle(String title, String subtitle, Player p);

	void sendActionBar(String message, Player p);
}
