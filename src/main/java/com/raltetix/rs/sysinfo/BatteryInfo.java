package com.raltetix.rs.sysinfo;

/** The last battery state that BatteryReceiver read, as the texts the system info packet sends. */
final class BatteryInfo {
	static String level = "";
	static String status = "";
	static String technology = "";
	static String voltage = "";
	static String temperature = "";
	static String plugged = "";
	static String health = "";

	private BatteryInfo() {
	}
}
