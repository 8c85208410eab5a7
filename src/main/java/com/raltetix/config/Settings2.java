package com.raltetix.config;

/**
 * Process-wide session options and state, set from the gateway's options (GateInfo) and the
 * session's screens and read across the app. The code imported it under six packages; this is
 * the one class.
 */
public final class Settings2 {
	private Settings2() {}

	// Options from the gateway (GateInfo.applyConfigOptions and the connect reply).
	public static boolean autoReconnectOption;
	public static boolean serverRecordOption;       // server-side recording
	public static boolean rootingOption;            // rooting information
	public static boolean fileTransferAgreeOption;  // file transfer needs the user's consent
	public static boolean appLockOption;
	public static boolean chattingOption;
	public static boolean priorAgreeOption;         // prior agreement
	public static boolean receiveMobileControlInfo;
	public static boolean privacyOption;
	public static String mobileSurveyUrl = "";
	public static String connectPageUrl;            // used for the reboot reconnect
	public static String sendFileSizeLimit;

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
	public static boolean allConfirmCheckedConnected;
	public static boolean allConfirmCheckedNotConnected;
}
