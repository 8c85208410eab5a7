package com.raltetix.rs.sysinfo;

import com.raltetix.rs.callback.DefaultDataCallback;

/**
 * A handler that stores the received raw bytes in LogcatReader.
 */
 final class RawBytesHandler extends DefaultDataCallback {
	@Override
	public final void onData(byte[] data) {
		// Overwrites a shared static field, so each call replaces the bytes from the previous one.
		LogcatReader.receivedData = data;		
	}
}
