package com.raltetix.commons.voicechat;

import com.raltetix.rs.application.RCApplication;

import com.portsip.PortSipSdk;

/**
 * The application side of voice chat: it owns the SIP SDK, its eight call lines and the
 * registration state, and knows the running PortSIPVoiceChat. The app's Application class is to
 * extend it. It builds on RCApplication, the application base that sets the app's logging up.
 */
public class P2pApplication extends RCApplication {
	private static final int MAX_LINES = 8;
	private PortSipSdk sipSdk;
	private final Line[] lines = new Line[MAX_LINES];
	private boolean initialized;
	private PortSIPVoiceChat voiceInstance;
	private Line currentLine;

	public P2pApplication() {
		for (int i = 0; i < MAX_LINES; i++) {
			lines[i] = new Line("line" + (i + 1));
		}
	}

	public PortSipSdk getPortSIPSDK() {
		if (sipSdk == null) {
			sipSdk = new PortSipSdk();
		}
		return sipSdk;
	}

	public void setVoiceInstance(PortSIPVoiceChat voiceInstance) {
		this.voiceInstance = voiceInstance;
	}

	public boolean isInitialized() {
		return initialized;
	}

	public void setInitilState(boolean initialized) {
		this.initialized = initialized;
	}

	public Line[] getLines() {
		return lines;
	}

	public void setCurrentLine(Line line) {
		this.currentLine = line;
	}
}
