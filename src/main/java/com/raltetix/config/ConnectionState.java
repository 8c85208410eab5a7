package com.raltetix.config;

/** Consent popup types and the reconnect listener of the session. */
public final class ConnectionState {
	private ConnectionState() {}

	private static Object listener;

	/** Popup types 1 and 3 ask to download (file, folder); 2 and 4 to upload. */
	public static boolean isConnectedState(int type) {
		return type == 1 || type == 3;
	}

	public static Object getListener() {
		return listener;
	}
}
