/*
 * Gathers the settings for one remote-control session in public fields and flattens them into a
 * QueryStringBuilder through toParams. Callers fill the fields, then call toParams, which appends
 * each value under a fixed key. Proxy values come from SettingPreferences instead of the fields
 * whenever the proxy configuration there is enabled. A few keys are conditional: fssl is added
 * only when fsslMode is 0, screenchannel only when videoEnabled is true, and p2poption is sent as
 * 1 or 0.
 */
package com.raltetix.rs.connect.config;

import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.QueryStringBuilder;

public final class RemoteCallOption {
	/**
	 * Tag used for the RemoteCallLog messages written by toParams.
	 */
	private final String tag = "RemoteCallOption";

	public boolean isUnicode = false;
	public int mainMsgWnd = 0;
	public int msgCode = 0;
	public int ieHandle = 0;
	public int iePid = 0;
	public int productCode = 0;
	/**
	 * Given a random value at construction; see the constructor.
	 */
	public long rpcServerKey = 0;
	public long mainServerKey = 0;
	public String roomID = "";
	public String viewerGUID = "";
	public String viewerAddress = "";
	public String viewerIP = "";
	public int viewerPort = 0;
	public String vHubAddress = "";
	public String vHubIP = "";
	public int vHubPort = 0;

	public boolean isAutoCAM = false;
	public boolean isAutoProxy = false;

	public boolean isUseProxy = false;
	public String proxyAddress = "";
	public int proxyPort = 0;
	public String proxyUserIden = "";
	public String proxyPassword = "";

	public boolean isUseApproval = false;
	public int controlCode = 0;
	public int kbdMouseState = 0;
	public boolean isUsePincode = false;
	public int reconnectFlag = 0;
	public int reconnectCheckPID = 0;
	/**
	 * Left at 0 unless a caller sets it; toParams sends it whether or not isUsePincode is true.
	 */
	public int pincode;

	public boolean isDeleteAfterRemoteControl = false;
	public boolean isRelayEnabled = false;

	public String viewerID;
	public String viewerName;
	public String endMsgPageURL;
	public String customEndPageURL;
	public String closeSessionPageURL;
	public String customChatURL;
	public String connectPageURL;
	public String rebootReconnectPageURL;

	public String userInfo;
	public int hostType;
	public int guideDlgType;
	public int guideDlgNotMin;
	public int controlMsgHide;

	public boolean isUseSSL = true;
	public boolean isUseCRC = false;

	public int engineMode;

	public boolean isNotUsePopupMenu = false;
	public boolean isChatWindowOpened = false;

	public boolean isTerminalService = false;
	public boolean isLogFileRecord = false;
	public int addSessionKey = 0;

	public String updateServerAddress = "";
	public int updateServerPort = 0;
	public String updateWorkDirectory = "";

	public int startSessionID = 0;

	public String apiRpcServer = "";
	public String rsfxPlayerSetup = "";

	public boolean serverRecord = false;

	public String encryptKey;

	/**
	 * When true, toParams adds screenchannel=0; it is false by default.
	 */
	boolean videoEnabled;
	
	/**
	 * toParams appends into this builder and does not clear it first.
	 */
	public QueryStringBuilder paramMap = new QueryStringBuilder();

	public RemoteCallOption() {
		// Math.random() is in [0,1), so the key lies in 0 to 999999. For example, 0.4321987 gives
		// 432198.7, which truncates to 432198.
		rpcServerKey = (long)(Math.random() * 1000000f % 1000000);
	}

	/**
	 * Returns true on both paths. An exception in any append stops at that key, keeps the keys
	 * already added, and still returns true.
	 */
	public boolean toParams() {
		try {
			paramMap.append("isUnicode", isUnicode);
			paramMap.append("mainMsgWnd", mainMsgWnd);
			paramMap.append("msgCode", msgCode);
			paramMap.append("IEHandle", ieHandle);
			paramMap.append("IEPID", iePid);
			paramMap.append("productCode", productCode);
			paramMap.append("rpcServerKey", rpcServerKey);
			paramMap.append("mainServerKey", mainServerKey);
			paramMap.append("roomID", roomID);
			paramMap.append("viewerGUID", viewerGUID);
			paramMap.append("viewerAddress", viewerAddress);
			paramMap.append("viewerIP", viewerIP);
			paramMap.append("viewerPort", viewerPort);
			paramMap.append("vHubAddress", vHubAddress);
			paramMap.append("vHubIP", vHubIP);
			paramMap.append("vHubPort", vHubPort);
			paramMap.append("isAutoCAM", isAutoCAM);
			paramMap.append("isAutoProxy", isAutoProxy);

			// When the saved proxy configuration is enabled, it replaces all five proxy fields,
			// and isUseProxy is forced to true.
			if (SettingPreferences.getProxyConfigEnabled()) {
				paramMap.append("isUseProxy", true);
				paramMap.append("proxyAddress", SettingPreferences.getProxyServerAddress());
				paramMap.append("proxyPort", SettingPreferences.getProxyServerPort());
				paramMap.append("proxyUserIden", SettingPreferences.getProxyAuthUserName());
				paramMap.append("proxyPassword", SettingPreferences.getProxyAuthPassword());
			} else {
				paramMap.append("isUseProxy", isUseProxy);
				paramMap.append("proxyAddress", proxyAddress);
				paramMap.append("proxyPort", proxyPort);
				paramMap.append("proxyUserIden", proxyUserIden);
				paramMap.append("proxyPassword", proxyPassword);
			}

			paramMap.append("isUseApproval", isUseApproval);
			paramMap.append("controlCode", controlCode);
			paramMap.append("kbdMouseState", kbdMouseState);
			paramMap.append("isUsePincode", isUsePincode);
			paramMap.append("reconnectFlag", reconnectFlag);
			paramMap.append("reconnectCheckPID", reconnectCheckPID);
			paramMap.append("pincode", pincode);

			paramMap.append("isDeleteAfterRemoteControl", isDeleteAfterRemoteControl);

			paramMap.append("viewerID", viewerID);
			paramMap.append("viewerName", viewerName);

			paramMap.append("endMsgPageURL", endMsgPageURL);
			paramMap.append("customEndPageURL", customEndPageURL);
			paramMap.append("closeSessionPageURL", closeSessionPageURL);
			paramMap.append("customChatURL", customChatURL);
			paramMap.append("connectPageURL", connectPageURL);
			paramMap.append("rebootReconnectPageURL", rebootReconnectPageURL);

			paramMap.append("userInfo", userInfo);
			paramMap.append("hostType", hostType);
			paramMap.append("guideDlgType", guideDlgType);
			paramMap.append("guideDlgNotMin", guideDlgNotMin);
			paramMap.append("controlMsgHide", controlMsgHide);

			paramMap.append("isUseSSL", isUseSSL);
			paramMap.append("encryptKey", encryptKey);
			paramMap.append("isUseCRC", isUseCRC);

			paramMap.append("engineMode", engineMode);

			paramMap.append("isNotUsePopupMenu", isNotUsePopupMenu);
			paramMap.append("isChatWindowOpened", isChatWindowOpened);

			paramMap.append("isTerminalService", isTerminalService);
			paramMap.append("isLogFileRecord", isLogFileRecord);

			paramMap.append("addSessionKey", addSessionKey);

			paramMap.append("updateServerAddress", updateServerAddress);
			paramMap.append("updateServerPort", updateServerPort);
			paramMap.append("updateWorkDirectory", updateWorkDirectory);
			paramMap.append("startSessionID", startSessionID);

			paramMap.append("APIRPCServer", apiRpcServer);
			paramMap.append("rsfxPlayerSetup", rsfxPlayerSetup);

			paramMap.append("serverRecord", serverRecord);
			paramMap.append("SecureScreenCapturePrevent", secureScreenCapturePrevent);
			// This flag goes out as 1 or 0, while the other booleans are passed to append as
			// booleans.
			paramMap.append("p2poption", p2pOption ? 1 : 0);

			// fsslMode defaults to 0, so fssl=1 is added unless a caller sets a nonzero mode.
			if(fsslMode == 0) {
			    RemoteCallLog.info(tag, "f.s. : " + 1);
			    paramMap.append("fssl", 1);
            }
			if(videoEnabled) {
				// Written at error level, although it only reports that video is enabled.
				RemoteCallLog.error(tag, "vdo : " + videoEnabled);
				paramMap.append("screenchannel", 0);
			}
		} catch (Exception e) {
			return true;
		}

		return true;
	}


	/**
	 * secureScreenCapturePrevent, p2pOption and fsslMode are declared after toParams but are read
	 * by it; they default to false, false and 0.
	 */
	public boolean secureScreenCapturePrevent;
    public boolean p2pOption;
    /**
     * The only code shown that assigns videoEnabled.
     */
    private void setVideoEnabled(boolean videoEnabled) {
    	this.videoEnabled = videoEnabled;
    }
    public int fsslMode;
}
