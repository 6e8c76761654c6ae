// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_12_R1.scheduler;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public class CraftScheduler implements BukkitScheduler {

	private final List<BukkitTask> tasks = new CopyOnWriteArrayList<>();
	private long tick = 0;

	private BukkitTask schedule(Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(task, tick + Math.max(1, delay), period);
		tasks.add(scheduled);
		return scheduled;
	}

	@Override
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(task, delay, period).getTaskId();
	}

	@Override public BukkitTask runTask(Plugin plugin, Runnable task) { return schedule(task, 0, 0); }

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0);
	}

	@Override
	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
		// Each call starts a new thread and the returned task is not listed, so cancelTask cannot
		// stop it, unlike Bukkit.
		new Thread(task).start();
		return new BukkitTask(task, tick, 0);
	}

	@Override public void cancelTask(int taskId) { tasks.removeIf(task -> task.getTaskId() == taskId); }

	public void tick() {
		tick++;
		for(BukkitTask task : tasks) {
			if(tasks.contains(task) && task.tick(tick)) {
				tasks.remove(task);
			}
		}
	}
}
