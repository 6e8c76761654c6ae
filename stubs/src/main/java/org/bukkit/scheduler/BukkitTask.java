// Minecraft server stand-in.
package org.bukkit.scheduler;

public class BukkitTask {

	private static int ids = 0;
	private final int taskId = ++ids;
	private final Runnable task;
	private final long period;
	private long due;

	public BukkitTask(Runnable task, long due, long period) {
		this.task = task;
		this.due = due;
		this.period = period;
	}

	public int getTaskId() { return taskId; }

	public boolean tick(long tick) {
		if(due > tick) {
			return false;
		}
		due += period;
		task.run();
		// Period 0 runs once here; Bukkit repeats it every tick.
		return period <= 0;
	}
}
