/*
 * Estimates ticks per second from the last 100 run times, kept in a static ring buffer.
 */
package com.zalravik.Utils;

public class TPS implements Runnable {

	private static long[] ticks = new long[100];
	private static int count = 0;

	public static double getTPS() {
		int size = Math.min(count, ticks.length);
		if(size < 2) {
			return 20;
		}
		long elapsed = ticks[(count - 1) % ticks.length] - ticks[(count - size) % ticks.length];
		// 99 intervals over 5500 ms give 18.0; zero elapsed time gives Infinity, which is capped
		// at 20.
		return Math.min(20, (size - 1) * 1000.0 / elapsed);
	}

	@Override
	public void run() {
		ticks[count % ticks.length] = System.currentTimeMillis();
		count++;
	}
}
