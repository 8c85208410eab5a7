package com.raltetix.rs.sysinfo;

final class LogReadTask implements Runnable {
	final LogcatReader owner;
	final int logType;
	final int logLength;

	LogReadTask(final LogcatReader logcatReader, final int logType, final int logLength) {
		this.owner = logcatReader;
		this.logType = logType;
		this.logLength = logLength;
	}

	@Override
	public final void run() {
		this.owner.entries = this.owner.readEntries(logType, logLength);
		synchronized (this.owner) {
			this.owner.notify();
		}
	}
}
