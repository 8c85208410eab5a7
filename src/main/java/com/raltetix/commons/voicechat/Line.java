package com.raltetix.commons.voicechat;

/**
 * One SIP call line: its session and whether a call is ringing on it or talking.
 */
public class Line {
	private final String lineName;
	private long sessionId = -1L;
	private boolean recvCallState;
	private boolean sessionState;
	private boolean videoState;

	public Line(String lineName) {
		this.lineName = lineName;
	}

	public String getLineName() {
		return lineName;
	}

	public long getSessionId() {
		return sessionId;
	}

	public boolean getRecvCallState() {
		return recvCallState;
	}

	public boolean getSessionState() {
		return sessionState;
	}

	public void setSessionState(boolean sessionState) {
		this.sessionState = sessionState;
	}

	public void setVideoState(boolean videoState) {
		this.videoState = videoState;
	}

	public void reset() {
		sessionId = -1L;
		recvCallState = false;
		sessionState = false;
		videoState = false;
	}
}
