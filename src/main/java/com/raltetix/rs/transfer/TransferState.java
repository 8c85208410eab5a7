package com.raltetix.rs.transfer;

/**
 * One transfer's state as the file threads poll it: percent done and whether it was canceled.
 */
public final class TransferState {

	public final String path;
	public final String name;
	final long size;
	long done;
	public volatile int progress;
	public volatile boolean canceled;

	TransferState(String path, String name, long size) {
		this.path = path;
		this.name = name;
		this.size = size;
	}

	/** Counts bytes moved; the percent reaches 100 only with the last byte. */
	public final void advance(int bytes) {
		this.done += bytes;
		this.progress = this.size <= 0 ? 99 : (int) Math.min(99L, this.done * 100L / this.size);
	}

	public final void complete() {
		this.progress = 100;
	}
}
