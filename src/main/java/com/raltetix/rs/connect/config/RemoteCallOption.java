package com.raltetix.rs.connect.config;

import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.QueryStringBuilder;

/**
 * Session options that toParams writes into paramMap. Several keys differ from their field names
 * (IEHandle, IEPID, APIRPCServer, SecureScreenCapturePrevent, p2poption), and the receiver reads
 * them by these key names.
 */
public final class RemoteCallOption {
	private final String tag = "RemoteCallOption";

	public boolean isUnicode = false;
	public int mainMsgWnd = 0;
	public int msgCode = 0;
	public int ieHandle = 0;
	public int iePid = 0;
	public int productCode = 0;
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

	boolean videoEnabled;
	
	public QueryStringBuilder paramMap = new QueryStringBuilder();

	public RemoteCallOption() {
		// Math.random() lies in [0, 1), so the key falls in 0..999999. For example, 0.1234567
		// gives 123456.
		rpcServerKey = (long)(Math.random() * 1000000f % 1000000);
	}

	/**
	 * Appends every option in a fixed order. The proxy keys and the conditional fssl and
	 * screenchannel keys depend on state at call time.
	 */
	public boolean toParams() {
		try {
			paramMap.append2("isUnicode", isUnicode);
			paramMap.append2("mainMsgWnd", mainMsgWnd);
			paramMap.append2("msgCode", msgCode);
			paramMap.append2("IEHandle", ieHandle);
			paramMap.append2("IEPID", iePid);
			paramMap.append2("productCode", productCode);
			paramMap.append2("rpcServerKey", rpcServerKey);
			paramMap.append2("mainServerKey", mainServerKey);
			paramMap.append2("roomID", roomID);
			paramMap.append2("viewerGUID", viewerGUID);
			paramMap.append2("viewerAddress", viewerAddress);
			paramMap.append2("viewerIP", viewerIP);
			paramMap.append2("viewerPort", viewerPort);
			paramMap.append2("vHubAddress", vHubAddress);
			paramMap.append2("vHubIP", vHubIP);
			paramMap.append2("vHubPort", vHubPort);
			paramMap.append2("isAutoCAM", isAutoCAM);
			paramMap.append2("isAutoProxy", isAutoProxy);

			// When the stored proxy setting is on, it overrides this object's proxy fields and
			// isUseProxy is sent as true.
			if (SettingPreferences.getProxyConfigEnabled2()) {
				paramMap.append2("isUseProxy", true);
				paramMap.append2("proxyAddress", SettingPreferences.getProxyServerAddress2());
				paramMap.append2("proxyPort", SettingPreferences.getProxyServerPort2());
				paramMap.append2("proxyUserIden", SettingPreferences.getProxyAuthUserName2());
				paramMap.append2("proxyPassword", SettingPreferences.getProxyAuthPassword2());
			} else {
				paramMap.append2("isUseProxy", isUseProxy);
				paramMap.append2("proxyAddress", proxyAddress);
				paramMap.append2("proxyPort", proxyPort);
				paramMap.append2("proxyUserIden", proxyUserIden);
				paramMap.append2("proxyPassword", proxyPassword);
			}

			paramMap.append2("isUseApproval", isUseApproval);
			paramMap.append2("controlCode", controlCode);
			paramMap.append2("kbdMouseState", kbdMouseState);
			paramMap.append2("isUsePincode", isUsePincode);
			paramMap.append2("reconnectFlag", reconnectFlag);
			paramMap.append2("reconnectCheckPID", reconnectCheckPID);
			paramMap.append2("pincode", pincode);

			paramMap.append2("isDeleteAfterRemoteControl", isDeleteAfterRemoteControl);

			paramMap.append2("viewerID", viewerID);
			paramMap.append2("viewerName", viewerName);

			paramMap.append2("endMsgPageURL", endMsgPageURL);
			paramMap.append2("customEndPageURL", customEndPageURL);
			paramMap.append2("closeSessionPageURL", closeSessionPageURL);
			paramMap.append2("customChatURL", customChatURL);
			paramMap.append2("connectPageURL", connectPageURL);
			paramMap.append2("rebootReconnectPageURL", rebootReconnectPageURL);

			paramMap.append2("userInfo", userInfo);
			paramMap.append2("hostType", hostType);
			paramMap.append2("guideDlgType", guideDlgType);
			paramMap.append2("guideDlgNotMin", guideDlgNotMin);
			paramMap.append2("controlMsgHide", controlMsgHide);

			paramMap.append2("isUseSSL", isUseSSL);
			paramMap.append2("encryptKey", encryptKey);
			paramMap.append2("isUseCRC", isUseCRC);

			paramMap.append2("engineMode", engineMode);

			paramMap.append2("isNotUsePopupMenu", isNotUsePopupMenu);
			paramMap.append2("isChatWindowOpened", isChatWindowOpened);

			paramMap.append2("isTerminalService", isTerminalService);
			paramMap.append2("isLogFileRecord", isLogFileRecord);

			paramMap.append2("addSessionKey", addSessionKey);

			paramMap.append2("updateServerAddress", updateServerAddress);
			paramMap.append2("updateServerPort", updateServerPort);
			paramMap.append2("updateWorkDirectory", updateWorkDirectory);
			paramMap.append2("startSessionID", startSessionID);

			paramMap.append2("APIRPCServer", apiRpcServer);
			paramMap.append2("rsfxPlayerSetup", rsfxPlayerSetup);

			paramMap.append2("serverRecord", serverRecord);
			paramMap.append2("SecureScreenCapturePrevent", secureScreenCapturePrevent);
			// Sent as 1 or 0 rather than as a boolean.
			paramMap.append2("p2poption", p2pOption ? 1 : 0);

			// fssl=1 is sent only when fsslMode is 0; any other value omits the key.
			if(fsslMode == 0) {
			    RemoteCallLog.info(tag, "f.s. : " + 1);
			    paramMap.append2("fssl", 1);
            }
			// screenchannel=0 is sent only when videoEnabled is true; otherwise the key is absent.
			if(videoEnabled) {
				RemoteCallLog.error(tag, "vdo : " + videoEnabled);
				paramMap.append2("screenchannel", 0);
			}
		} catch (Exception e) {
			return true;
		}

		return true;
	}


	/**
	 * These fields are declared after toParams but are still written by it.
	 */
	public boolean secureScreenCapturePrevent;
    public boolean p2pOption;
    private void setVideoEnabled(boolean videoEnabled) {
    	this.videoEnabled = videoEnabled;
    }
    public int fsslMode;
}
