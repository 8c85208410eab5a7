/*
 * Uses a PortSipSdk taken from the application object to bring a SIP voice account online, answer
 * incoming calls and read audio RTCP statistics. The constructor takes account, server and audio
 * settings from a VoiceChatInfo, or fixed test values when it is null, registers itself with the
 * application and decrypts the license key. online() starts registerServer() on a background
 * thread, which runs setUserInfo() to create the call manager, initialize the SDK, apply the
 * license, set the user and configure codec and effects before asking the SDK to register.
 * online() then polls the isRegisterChecked flag that the thread or onRegister() sets. After a
 * failed attempt, offline() tears everything down and the transport type is toggled for one more
 * try.
 */
package com.raltetix.commons.voicechat;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.portsip.PortSipSdk;
import com.raltetix.commons.voicechat.util.Network;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.Decryptor;
import com.raltetix.rs.util.RemoteCallLog;

import java.util.Random;

public class PortSIPVoiceChat {
	final String TAG = "VoiceChat";
	private long sessionId;
	// 0 = UDP, 2 = TCP
	int transtype = 0;
	Context context = null;

	String userName;
	String password;
	String sipAddress;
	String SIPServer;
	String SIPPort;

	int audioCodec;
	int audioEffect;

	String LogPath = null;

	// encrypted; decrypted in the constructor
	String licenseKey = "cLTvWO8mAzZQMdRbnRxD0vKX1AkpE9BuGdvKTALiJlE/WTetKX9zNaCyPBnNkyobxjk3J1tONqxsikygnFODg6T1rRRPK5las/j5PqBAFtYboOhnun3n0kEilUNyywG1c5t8SZYPYqxV82YQ7uAvNKLLj3gwOQyIdDW81qSJSaFtW2LcdMMNm2wZlFHTOKefN4reLFfaUVLJ0dy7gYX1b1jY+Y+xgBTQTeyx8ZVd3QCNmXEIfqG0RY+vuJGWTq+e";

	P2pApplication myApplication;
	PortSipSdk mSipSdk;

	int _CurrentlyLine = 0;

	Line[] lines = null;

	/**
	 * Noise suppression level passed to enableANS on the non-armeabi path when the ANS bit is set;
	 * fixed in the constructor as 6 or 1 depending on AppContext.isCommercialOS.
	 */
	final int NS_DEFAULT;

	public PortSIPVoiceChat(Context context, VoiceChatInfo data) {
		if (data != null) {

			userName = data.getCustomerId();
			password = data.getCustomerPwd();
			SIPServer = data.getServerIp();
			SIPPort = String.valueOf(data.getServerPort());
			audioCodec = data.getAudioCodec();
			audioEffect = data.getAudioEffect();

			transtype = data.getTransportType();

			sipAddress = "";

			RemoteCallLog.error(TAG, "userName    : " + userName);
			RemoteCallLog.error(TAG, "password    : ****");
			RemoteCallLog.error(TAG, "SIPServer   : " + SIPServer);
			RemoteCallLog.error(TAG, "SIPPort     : " + SIPPort);
			RemoteCallLog.error(TAG, "audioCodec  : " + audioCodec);
			RemoteCallLog.error(TAG, "transtype   : " + transtype);

			RemoteCallLog.error(TAG, "isAECEnable : " + data.isAECEnable());
			RemoteCallLog.error(TAG, "isAGCEnable : " + data.isAGCEnable());
			RemoteCallLog.error(TAG, "isANSEnable : " + data.isANSEnable());
			RemoteCallLog.error(TAG, "isCNGEnable : " + data.isCNGEnable());
			RemoteCallLog.error(TAG, "isVADEnable : " + data.isVADEnable());

		} else {
			userName = "test";
			password = "test";
			SIPServer = "127.0.0.1";
			SIPPort = "5060";
			audioCodec = 3;
			audioEffect = 0;
		}

		this.context = context;

		if (AppContext.isCommercialOS(context)) {
			NS_DEFAULT = 6;
		} else {
			NS_DEFAULT = 1;
		}

		myApplication = (P2pApplication) context.getApplicationContext();

		myApplication.setVoiceInstance(this);

		mSipSdk = myApplication.getPortSIPSDK();

		// If decryption throws, the exception is logged and licenseKey keeps its encrypted text,
		// which setUserInfo then passes to the SDK.
		try {
			licenseKey = Decryptor.decrypt(licenseKey);
		} catch (Exception e) {
			RemoteCallLog.error(TAG, Log.getStackTraceString(e));
		}
	}// C-Tor

	/**
	 * Volatile because the registration thread and onRegister() write it while online() reads it
	 * in its polling loop.
	 */
	volatile boolean isRegisterChecked = false;
	public boolean online() {
		RemoteCallLog.info(TAG, "online");
		// At most two attempts, each waiting up to 100 × 100 ms, about 10 s, for the flag. Success
		// is then judged by myApplication.isInitialized(), not by the flag itself.
		for (int i = 0; i < 2; i++) {
			isRegisterChecked = false;
			registerServer();
			for (int loopCnt = 0; loopCnt < 100; loopCnt++) {
				if (isRegisterChecked) {
					break;
				}// if

				try {
					// An interrupt is only logged; the loop keeps going, so it does not shorten
					// the wait.
					Thread.sleep(100);
				} catch (InterruptedException e) {
					RemoteCallLog.error(TAG, Log.getStackTraceString(e));
				}// end try~catch
			}// end for
			if (myApplication.isInitialized()) { // success
				RemoteCallLog.info(TAG, "register server success");
				return true;
			} else {// fail
				RemoteCallLog.error(TAG, "register server failed");
				// Runs even when setUserInfo returned before CreateCallManager, so the teardown
				// follows every failed attempt.
				offline();

				// change trans type
				if (transtype == 0) {
					transtype = 2;
				} else {
					transtype = 0;
				}
			}// end else
		}// end for

		return false;
	}

	private void registerServer() {
		// Runs on its own thread so online() can poll meanwhile. A failing setUserInfo sets the
		// flag at once and ends the wait early; otherwise the wait lasts until onRegister() or the
		// timeout.
		new Thread() {
			public void run() {
				int nRet = setUserInfo();
				if (nRet != 0) {// fail
					RemoteCallLog.error(TAG, "register server failed");
					isRegisterChecked = true;
					return;
				}// if

				RemoteCallLog.info(TAG, "registerServer try");

				RemoteCallLog.info(TAG, "registerServer : "
						+ mSipSdk.registerServer(20, 1));

				RemoteCallLog.info(TAG, "registerServer callback wait");
			}// run
		}.start();
	}// registerServer

	/**
	 * Ends the wait in online(); whether registration worked is read separately from the
	 * application state.
	 */
	void onRegister() {
		isRegisterChecked = true;
	}// onRegister

	final int setUserInfo() {
		RemoteCallLog.info(TAG, "setUserInfo");

		Environment.getExternalStorageDirectory();
		LogPath = Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/";
		RemoteCallLog.info(TAG, "LogPath : " + LogPath);

		Network temp = new Network(context);
		String localIP = temp.getLocalIP(false);
		String outboundServer = "";
		String authName = "";

		Random rs = new Random();
		// nextInt(4940) yields 0..4939, so the local SIP port falls in 5060..9999.
		int localPort = rs.nextInt(4940) + 5060;

		int outboundPort = 5060;
		if (outboundServer.length() > 0) {
			outboundPort = Integer.valueOf(outboundServer);
		}// if

		int sipServerPort = 5060;
		// A non-numeric SIPPort makes Integer.valueOf throw NumberFormatException, which leaves
		// the registration thread without setting the flag, so online() waits out its full
		// timeout.
		if (SIPPort != null && SIPPort.length() > 0) {
			sipServerPort = Integer.valueOf(SIPPort);
		}// if

		if (authName.length() <= 0) {
			authName = userName;
		}

		RemoteCallLog.info(TAG, "CreateCallManager try");
		// Missing credentials or server data return -1 before any SDK object is created.
		if (userName == null || userName.length() <= 0 || password == null
				|| password.length() <= 0 || SIPPort == null
				|| SIPPort.length() <= 0 || SIPServer == null
				|| SIPServer.length() <= 0) {
			return -1;
		}// if

		mSipSdk.CreateCallManager(context.getApplicationContext());

		RemoteCallLog.info(TAG, "CreateCallManager success");

		int iRet;// OLD SDK
		// An armeabi CPU selects the initialize overload with boolean arguments; every other ABI
		// uses the int overload. setAudioEffect makes the same check, so both stay on the same SDK
		// variant.
		if (Build.CPU_ABI.toLowerCase().equals("armeabi")) {
			RemoteCallLog.info(TAG, "initialize(old sdk)");
			iRet = mSipSdk.initialize(transtype, -1,
					LogPath, 8,
					"PortSIP VoIP SDK for Android", false, false);
		} else {// NEW SDK
			RemoteCallLog.info(TAG, "initialize(new sdk)");
			iRet = mSipSdk.initialize(transtype, -1,
					LogPath, 8,
					"PortSIP VoIP SDK for Android", 0,
					0);
		}// end if~else

		// Any nonzero SDK code is returned unchanged, and the registration thread treats it as
		// failure.
		if (iRet != 0) {
			RemoteCallLog.error(TAG, "init Sdk Failed");
			return iRet;
		}// if

		RemoteCallLog.info(TAG, "sdk initialize success");

		setPortSipLisenceKey(licenseKey);

		iRet = mSipSdk.setUser(userName, authName, "", password, localIP,
				localPort, "", SIPServer, sipServerPort, "", outboundPort, null, 5060);

		RemoteCallLog.info(TAG, "sdk setUser success");

		if (iRet != 0) {
			RemoteCallLog.error(TAG, "setUser resource failed");
			return iRet;
		}// if

		// Codec and effects are applied only after setUser has succeeded.
		setAVArguments();
		return 0;
	}// setUserInfo

	/**
	 * Returns false only for the SDK results -60087 and -60086; every other result counts as
	 * accepted.
	 */
	private boolean setPortSipLisenceKey(String key) {
		int ret = mSipSdk.setLicenseKey(key);
		if (ret == -60087) {
			return false;
		}// if

		if (ret == -60086) {
			return false;
		}// if

		return true;
	}// setPortSipLisenceKey

	private void setAVArguments() {
		RemoteCallLog.info(TAG, "setAVArguments");
		// Clearing first leaves the configured codec as the only one offered.
		mSipSdk.clearAudioCodec();
		mSipSdk.addAudioCodec(audioCodec);

		// 0x0001 AEC
		// 0x0002 AGC
		// 0x0004 ANS
		// 0x0008 CNG
		// 0x0010 VAD
		setAudioEffect(audioEffect);

		mSipSdk.setLoudspeakerStatus(true);
	}// setAVArguments

	/**
	 * Each bit of audioEffect toggles one feature. For example 0x05 turns AEC and ANS on and VAD,
	 * AGC and CNG off; on the non-armeabi path AEC then gets 1 and ANS gets NS_DEFAULT.
	 */
	public void setAudioEffect(int audioEffect) {

		RemoteCallLog.info(TAG, "*********************");
		RemoteCallLog.info(TAG, " VAD : "
				+ ((audioEffect & 0x10) > 0));
		RemoteCallLog.info(TAG, " AEC : "
				+ ((audioEffect & 0x01) > 0));
		RemoteCallLog.info(TAG, " ANS : "
				+ ((audioEffect & 0x04) > 0));
		RemoteCallLog.info(TAG, " AGC : "
				+ ((audioEffect & 0x02) > 0));
		RemoteCallLog.info(TAG, " CNG : "
				+ ((audioEffect & 0x08) > 0));
		RemoteCallLog.info(TAG, "********************");

		if (Build.CPU_ABI.toLowerCase().equals("armeabi")) {
			RemoteCallLog.info(TAG, "setAudioEffect(old sdk)");

			// OLD
			mSipSdk.enableVAD((audioEffect & 0x10) > 0);

			mSipSdk.enableAEC((audioEffect & 0x01) > 0);

			mSipSdk.enableANS((audioEffect & 0x04) > 0);

			mSipSdk.enableAGC((audioEffect & 0x02) > 0);

			mSipSdk.enableCNG((audioEffect & 0x08) > 0);

		} else {// NEW SDK
			RemoteCallLog.info(TAG, "setAudioEffect(new sdk)");
			mSipSdk.enableVAD((audioEffect & 0x10) > 0);

			mSipSdk.enableAEC((audioEffect & 0x01) > 0 ? 1 : 0);

			mSipSdk.enableANS((audioEffect & 0x04) > 0 ? NS_DEFAULT : 0);

			mSipSdk.enableAGC((audioEffect & 0x02) > 0 ? 1 : 0);

			mSipSdk.enableCNG((audioEffect & 0x08) > 0);

		}// end if~else

	}// setAudioEffect

	/**
	 * Assumes the application holds at least 8 lines. A ringing incoming call is rejected with SIP
	 * 486 Busy Here, an active session is hung up, and each line is reset. The SDK is unregistered
	 * and its call manager deleted only after the calls are ended.
	 */
	public void offline() {
		RemoteCallLog.info(TAG, "offline");
		Line[] lines = myApplication.getLines();
		// cleanup all talking & calling
		for (int index = 0; index < 8; index++) {
			if (lines[index].getRecvCallState()) {
				RemoteCallLog.info(TAG, "rejectCall try");
				mSipSdk.rejectCall(lines[index].getSessionId(), 486);
				RemoteCallLog.info(TAG, "rejectCall end");
			} else if (lines[index].getSessionState()) {
				RemoteCallLog.info(TAG, "hangUp try");
				mSipSdk.hangUp(lines[index].getSessionId());
				RemoteCallLog.info(TAG, "hangUp end");
			}// end if

			lines[index].reset();
		}// end for

		myApplication.setInitilState(false);

		RemoteCallLog.info(TAG, "unRegisterServer try");
		// unRegister
		mSipSdk.unRegisterServer();
		RemoteCallLog.info(TAG, "unRegisterServer end");
		mSipSdk.DeleteCallManager();
		RemoteCallLog.info(TAG, "DeleteCallManager end");

	}// offline

	/**
	 * A session id of -1 skips answerCall, leaving nRet at -1 so the line is reset. On success the
	 * line becomes the current audio-only line. The stored sessionId is what getAudioPacketLength
	 * queries.
	 */
	void answer(Line line) {
		RemoteCallLog.info(TAG, "answer");

		int nRet = -1;
		sessionId = line.getSessionId();

		RemoteCallLog.info(TAG, "answerCall start : " + sessionId);

		if (sessionId != -1L) {
			nRet = mSipSdk.answerCall(line.getSessionId(), false);
		}// end if

		RemoteCallLog.info(TAG, "answerCall end : " + nRet);

		if (nRet == 0) {
			line.setSessionState(true);
			myApplication.setCurrentLine(line);
			line.setVideoState(false);
		} else {
			line.reset();

			RemoteCallLog.error(TAG, line.getLineName()
					+ ": failed to answer call !");
		}
	}// answer

	/**
	 * Returns -1 when no SDK is present, otherwise the SDK result for the most recently answered
	 * session, which is 0 before any answer().
	 */
	public int getAudioPacketLength(int[] _parameters) {
		int packetLength = -1;
		if (mSipSdk != null) {
			packetLength = mSipSdk.getAudioRtcpStatistics(sessionId,
					_parameters);
		}// if

		return packetLength;
	}
}// end class
