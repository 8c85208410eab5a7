package com.raltetix.config;

/**
 * Process-wide session options and state, set from the gateway's options (GateInfo) and the
 * session's screens and read across the app. The code imported it under six packages; this is
 * the one class.
 */
public final class Settings2 {
	private Settings2() {}

	// Options from the gateway (GateInfo.applyConfigOptions and the connect reply).
	public static boolean flagH;            // auto reconnect
	public static boolean flagR;            // server-side recording
	public static boolean flagI;            // rooting information
	public static boolean flagQ;            // file transfer needs the user's consent
	public static boolean flagP;            // application lock
	public static boolean flagJ;            // chatting
	public static boolean flagN;            // prior agreement
	public static boolean flagT;
	public static boolean flagY;            // privacy
	public static String serverAddress = "";  // mobile survey URL
	public static String deviceName;        // connect page URL used for the reboot reconnect
	public static String lastError;         // send file size limit

	// Session state.
	public static boolean screenLocked;
	public static boolean locked;
	public static boolean autoStart;
	public static boolean privacyMode;
	public static boolean rootInfoEnabled;
	public static boolean requireRsPermInstall;
	public static boolean skipReconnectRestart;
	public static int qualityLevel;
	public static String sessionToken;

	// Consent dialogs.
	public static boolean confirmHandled;
	public static boolean allConfirmChecked;
	public static boolean flagE;
	public static boolean flagG;
}
