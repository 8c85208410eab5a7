package com.raltetix.rs.sysinfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CPU use from /proc: the share of busy time since the previous reading (since boot on the first
 * one), for the whole device from /proc/stat and for a process from /proc/PID/stat.
 */
final class CpuStatsReader {
	private static final CpuStatsReader INSTANCE = new CpuStatsReader();
	private long[] lastTotal;
	private final Map<Integer, long[]> lastByPid = new HashMap<>();

	static CpuStatsReader getInstance() {
		return INSTANCE;
	}

	/** Device CPU use in percent; the process list does not change it. */
	synchronized int getTotalCpuUsage(List processes) {
		long[] now = readTotal();
		if (now == null) {
			return 0;
		}
		long[] before = lastTotal == null ? new long[2] : lastTotal;
		lastTotal = now;
		return percent(now[0] - before[0], now[1] - before[1]);
	}

	/** The process's CPU use in percent of the device's time. */
	synchronized int getCpuUsage(int pid) {
		long[] total = readTotal();
		long ticks = readProcessTicks(pid);
		if (total == null || ticks < 0) {
			return 0;
		}
		long[] before = lastByPid.get(pid);
		lastByPid.put(pid, new long[] { ticks, total[1] });
		if (before == null) {
			return percent(ticks, total[1]);
		}
		return percent(ticks - before[0], total[1] - before[1]);
	}

	private static int percent(long part, long whole) {
		return whole <= 0 ? 0 : (int) Math.max(0, Math.min(100, part * 100 / whole));
	}

	/** {busy, total} jiffies of the "cpu" line of /proc/stat. */
	private static long[] readTotal() {
		String line = readFirstLine("/proc/stat");
		if (line == null || !line.startsWith("cpu")) {
			return null;
		}
		String[] fields = line.trim().split("\\s+");
		long total = 0;
		long idle = 0;
		for (int i = 1; i < fields.length; i++) {
			long value = Long.parseLong(fields[i]);
			total += value;
			if (i == 4 || i == 5) {
				idle += value;
			}
		}
		return new long[] { total - idle, total };
	}

	/** utime + stime of /proc/PID/stat, or -1 when it cannot be read. */
	private static long readProcessTicks(int pid) {
		String line = readFirstLine("/proc/" + pid + "/stat");
		if (line == null) {
			return -1;
		}
		String[] fields = line.substring(line.lastIndexOf(')') + 2).split("\\s+");
		return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
	}

	static String readFirstLine(String path) {
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			return reader.readLine();
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}
}
