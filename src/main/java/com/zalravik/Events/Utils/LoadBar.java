/*
 * Shows a countdown on a player's experience bar and level, then kicks them with the given message
 * when it runs out; the constructor starts it at once. A repeating sync task lowers the bar by
 * 1/time each run. It cancels itself on the kick, or when the player is offline, op or has the
 * bypass permission, in which case no kick happens.
 */
package com.zalravik.Events.Utils;

import com.zalravik.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class LoadBar {

    Player player;
    float time;
    float count;
    private Plugin plugin = main.getPlugin(main.class);
    int taskId;
    String kickMessage;

    public LoadBar(Plugin plugin, Player player, float time, String kickMessage) {
        this.player = player;
        this.time = time;
        this.plugin = plugin;
        this.count = time;
        this.kickMessage = kickMessage;
        launch();
    }

    public void launch() {
        this.player.setExp(0.99F);
        this.player.setLevel((int) count);

        this.taskId = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            @Override
            public void run() {
                if (player.isOnline() && !(player.isOp()) && !(player.hasPermission("fakelobbydeluxe.countdown.bypass"))) {
                    count--;

                    float exp = player.getExp();
                    // Example with time 5: exp goes 0.99, 0.79, 0.59, 0.39, 0.19, then -0.01 on
                    // the fifth run, which kicks. With runs at ticks 0, 20, 40, 60 and 80, that is
                    // about four seconds after launch.
                    float remove = 1F / time;
                    float newExp = exp - remove;

                    if (newExp <= 0) {
                        Bukkit.getServer().getScheduler().cancelTask(taskId);
                        player.kickPlayer(kickMessage);
                        return;
                    }

                    player.setExp(newExp);
                    player.setLevel((int) count);
                } else {
                    Bukkit.getServer().getScheduler().cancelTask(taskId);
                }
            }
        }, 0L, 20L);
    }

}
