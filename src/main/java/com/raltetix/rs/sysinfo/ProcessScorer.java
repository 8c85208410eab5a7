package com.raltetix.rs.sysinfo;

import android.app.ActivityManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** CPU and memory use of the running processes (API 23 and up, where the engine may read /proc). */
final class ProcessScorer {
	private ProcessScorer() {
	}

	static List<ProcessUsage> createUsageList(List processes) {
		List<ProcessUsage> usages = new ArrayList<>();
		for (Object process : processes) {
			ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) process;
			usages.add(new ProcessUsage(info.processName, info.pid));
		}
		return usages;
	}

	/** Fills each process's CPU use and gives the device's. */
	static int measureCpuUsage(List usages) {
		CpuStatsReader reader = CpuStatsReader.getInstance();
		for (Object usage : usages) {
			((ProcessUsage) usage).cpuUsage = reader.getCpuUsage(((ProcessUsage) usage).pid);
		}
		return reader.getTotalCpuUsage(usages);
	}

	/** Fills each process's resident memory (VmRSS, kB). */
	static void measureMemoryUsage(List usages) {
		for (Object usage : usages) {
			ProcessUsage process = (ProcessUsage) usage;
			process.memorySize = readRssKb(process.pid);
		}
	}

	private static long readRssKb(int pid) {
		try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/status"))) {
			for (String line; (line = reader.readLine()) != null; ) {
				if (line.startsWith("VmRSS:")) {
					return Long.parseLong(line.replaceAll("[^0-9]", ""));
				}
			}
		} catch (IOException | RuntimeException e) {
			// The process ended or its status is not readable.
		}
		return 0;
	}
}
