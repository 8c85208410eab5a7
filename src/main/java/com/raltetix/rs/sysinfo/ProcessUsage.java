package com.raltetix.rs.sysinfo;

/** One process's measured use: CPU in percent and resident memory in kB. */
final class ProcessUsage {
	final String processName;
	final int pid;
	int cpuUsage;
	long memorySize;

	ProcessUsage(String processName, int pid) {
		this.processName = processName;
		this.pid = pid;
	}
}
