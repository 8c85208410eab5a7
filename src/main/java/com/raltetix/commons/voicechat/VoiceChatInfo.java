package com.raltetix.commons.voicechat;

/**
 * The SIP account and media settings that the session gives for a voice chat. audioEffect is a
 * bit mask: 0x01 AEC, 0x02 AGC, 0x04 ANS, 0x08 CNG, 0x10 VAD.
 */
public class VoiceChatInfo {
	private final String customerId;
	private final String customerPwd;
	private final String serverIp;
	private final int serverPort;
	private final int audioCodec;
	private final int audioEffect;
	private final int transportType;

	public VoiceChatInfo(String customerId, String customerPwd, String serverIp, int serverPort,
			int audioCodec, int audioEffect, int transportType) {
		this.customerId = customerId;
		this.customerPwd = customerPwd;
		this.serverIp = serverIp;
		this.serverPort = serverPort;
		this.audioCodec = audioCodec;
		this.audioEffect = audioEffect;
		this.transportType = transportType;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerPwd() {
		return customerPwd;
	}

	public String getServerIp() {
		return serverIp;
	}

	public int getServerPort() {
		return serverPort;
	}

	public int getAudioCodec() {
		return audioCodec;
	}

	public int getAudioEffect() {
		return audioEffect;
	}

	/** 0 UDP, 2 TCP */
	public int getTransportType() {
		return transportType;
	}

	public boolean isAECEnable() {
		return (audioEffect & 0x01) != 0;
	}

	public boolean isAGCEnable() {
		return (audioEffect & 0x02) != 0;
	}

	public boolean isANSEnable() {
		return (audioEffect & 0x04) != 0;
	}

	public boolean isCNGEnable() {
		return (audioEffect & 0x08) != 0;
	}

	public boolean isVADEnable() {
		return (audioEffect & 0x10) != 0;
	}
}
