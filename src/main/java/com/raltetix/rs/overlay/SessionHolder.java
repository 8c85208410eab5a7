package com.raltetix.rs.overlay;

final class SessionHolder {
	/**
	 * Built once, the first time this class is used. JVM class initialization makes that creation
	 * thread-safe.
	 */
	static final TopAppMonitor session = new TopAppMonitor();

	private SessionHolder() {
	}
}
