/*
 * Refuses logins while maintenance mode is on. When first-join-kick is set, it also turns away
 * each player's first login so that only a reconnect gets in. Both checks touch only logins still
 * marked ALLOWED.
 */
package com.zalravik.Events;

import com.zalravik.Files.Lang;
import com.zalravik.GUIs.MainGUI;
import com.zalravik.Utils.Message;
import com.zalravik.main;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLoginListener implements Listener {

    main plugin;

    public PlayerLoginListener(main plugin) {
        this.plugin = plugin;
    }

    /**
     * Holds the UUIDs of players already kicked once. Only the presence of a key matters, and the
     * map lives in memory for this listener instance.
     */
    private HashMap<UUID, Integer> bot = new HashMap<UUID, Integer>();

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent e) {
        Player p = e.getPlayer();

        if (e.getResult() == PlayerLoginEvent.Result.ALLOWED) {
          if (MainGUI.maintenance_mode && !(e.getPlayer().hasPermission("fakelobbydeluxe.maintenance.bypass")))
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER,
                    Message.replace(e.getPlayer(),
                            Lang.get().getString("MAINTENANCE_MODE_KICK")));
        }

        // Rechecking the result skips players already refused for maintenance, so they are not
        // recorded here and still get the first-join kick on a later login.
        if (e.getResult() == PlayerLoginEvent.Result.ALLOWED && plugin.getConfig().getBoolean("first-join-kick")) {
            // The kick is skipped only when the player is both op and has the bypass permission;
            // either one alone still gets kicked.
            if (!bot.containsKey(p.getUniqueId()) && !(p.isOp() && p.hasPermission("fakelobbydeluxe.firstjoinkick.bypass"))) {
                e.disallow(PlayerLoginEvent.Result.KICK_OTHER, Message.replace(p, Lang.get().getString("FIRST_JOIN_KICK")));
                bot.put(p.getUniqueId(), 1);
            }
        }
    }
}
