/*
 * Holds one shared set of session parameters obtained from the gate server, together with the HTTP
 * calls that fetch them. connect drives requestBasicInfo, which sends connection details to
 * GATE100M, flattens the JSON reply into responseParams through parseParams, and reads it back
 * with getParam. Those values fill the config objects, this class's public fields and static
 * fields of Settings2, ConnectionInfo, ReconnectManager, TopAppMonitor and ErrorLogReport, and
 * applyConfigOptions then decodes the option bit masks. Failures on that path become RCException
 * codes through throwGateError and handleGateException, and a stored gateResponse makes later
 * basic-info requests return at once. The remaining methods are separate request helpers for
 * reconnection, legal notices, mobile templates, remote-call lookup and reverse-device
 * registration, each building its URL from a server address stored in SettingPreferences.
 */
package com.raltetix.rs.connect.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.raltetix.config.Settings2;
import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.overlay.TopAppMonitor;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.resources.CustomResources;
import com.raltetix.rs.sysinfo.SystemInfo;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.ErrorLogReport;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.rs.util.QueryStringBuilder;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.util.logging.Logger;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that stores the gate server connection parameters.
 * Performs the basic info request to obtain session details
 * such as session server, viewer and vhub addresses.
 */
public final class GateInfo extends Thread {

    // --- Singleton ---
    private static GateInfo instance;

    // --- Constants ---
    private final String LOG_TAG = "GateInfo";
    /**
     * Fixed at 20000 milliseconds by getConnectTimeout when the singleton is built; waitForNetwork
     * uses its own literal of the same value.
     */
    private final int CONNECT_TIMEOUT = getConnectTimeout();

    // --- Connection type constants ---
    public static short TYPE_CONN = 1;
    /**
     * Connection types passed to connect: TYPE_MOBILE sends the value as mobile_no, the other two
     * send it as conn_no. They are static but not final, so the == tests in connect and
     * requestBasicInfo read their current values.
     */
    public static short TYPE_MOBILE = 0;
    public static short TYPE_SESSION = 2;

    // --- Connection state ---
    public boolean autoReconnect = true;
    public int connState = 0;
    public int connRetries = 0;
    public String lastMessage = "";

    // --- Product type constants ---
    public int PRODUCT_RCALL = 0;
    /**
     * Product codes chosen from the ProductKey response value in requestBasicInfo; a key that
     * matches none of the three names keeps PRODUCT_RCALL.
     */
    public int PRODUCT_RHELP = 1;
    public int PRODUCT_RSALE = 2;

    // --- State constants ---
    public int STATE_PENDING = 200;
    public int STATE_WAITING = 201;
    public int stateDone = 202;

    // --- Private fields ---
    private HttpClient httpClient;
    private QueryStringBuilder queryStringBuilder;
    /**
     * Flat key-to-string map written by parseParams and read by getParam. requestBasicInfo
     * replaces it with an empty map before each request, so getParam has no map to read until the
     * first request has started.
     */
    private HashMap responseParams;
    /**
     * Set when parseParams meets a SupportAppConnect key; the next RealSSL key met afterwards, at
     * any nesting depth, is skipped and clears it again. Nothing resets it between requests.
     */
    private boolean supportAppSeen;

    // ---- Gate server response fields ----
    public String agentId;
    public String endLinkUrl;
    public String endMsgUrl;
    /**
     * Non-null only after a GATE100M response with retcode 100. While it is set, requestBasicInfo
     * returns at once, so later connect calls reuse the stored session instead of asking the
     * server again.
     */
    public String gateResponse;
    public String guid;
    public String installDir;
    public String parserData;
    public String parsingData;
    public String productKey;
    /**
     * Taken from RealSSL only when the response map holds that key; otherwise it keeps its
     * previous value, which is 0 on first use.
     */
    public int realSslMode;
    public String roomId;
    public String sendFileSize;
    public String sessionName;
    public String sessionSvr;
    public String userAgent;
    public String viewerIndex;
    public String vhubAddr;
    public String vhubIp;
    public int vhubPort;
    public String workDir;

    // ---- Session/viewer info ----
    public String viewerAddr;
    public String viewerIp;
    public int viewerPort;
    public String viewerId;
    public String viewerName;

    // ---- UI config fields ----
    public int ctrlCode;
    public String sessionTag;
    public boolean afterAgree;
    public boolean privacy;
    public boolean uninstall;
    public boolean chattingEnabled;
    public boolean localRecordClient;
    public int sessionFlagA;
    public int sessionFlagB;
    public boolean mobileControl;
    public boolean rootingAllowed;
    public boolean screenShareFlag;
    public boolean fileTransferAgree;
    public boolean priorAgree;
    public boolean serverRecord;
    public boolean dumpLog;
    public boolean sessionFlagC;
    public boolean peerToPeer;
    public boolean secureScreenPrevent = false;

    // ---- Secret / SSL ----
    public String viewerSecret;
    public String encryptKey;
    public boolean useSsl;

    // ---- URL endpoints ----
    public String closeSessionUrl;
    public String customChatUrl;
    public String rejectUrl;
    public String surveyUrl;

    // ---- Reconnection ----
    public int maxRetries;
    public int retryDelay;
    public int retryCount;
    private String lastStep;
    private String lastRetCode;
    private boolean retryPending;
    private boolean reconnecting;
    /**
     * Set by connect before each basic-info attempt: false for the first attempt, true for the
     * single retry after a first attempt failed with RCException.
     */
    public static boolean fallbackRetry;

    // ---- Update server ----
    public int updateSvrPort;
    public String updateSvrAddr;
    public String updateSvrDir;

    // ---- Access key ----
    private String accessKey;

    // ---- Mode constants ----
    public static final String MODE_A = "A";
    public static final String MODE_R = "R";

    // ---- Parsed config ----
    public UpdateInfo updateConfig = null;
    /**
     * These four objects stay null until a response with retcode 100, and they are rebuilt on each
     * such response in requestBasicInfo steps 4 to 7.
     */
    public InstallPaths installConfig = null;
    public ConnectInfo appConfig = null;
    public SettingsInfo logConfig = null;

    /**
     * Private, so the only instance is the one made by getInstance.
     */
    private GateInfo() {
    }

    // =================================================================
    // Singleton access
    // =================================================================

    /**
     * Returns the singleton GateInfo instance.
     */
    public static GateInfo getInstance() {
        // Created on the first call and reused afterwards, so every caller shares the response
        // fields that requestBasicInfo stores.
        if (instance == null) {
            instance = new GateInfo();
        }
        return instance;
    }

    // =================================================================
    // Initialize / requestBasicInfo related
    // =================================================================

    /**
     * Requests the basic connection info from the gate server.
     * If the first request fails, it is retried once with fallbackRetry set.
     * For TYPE_MOBILE, and for numbers starting with "9", the retry is made.
     *
     * @param type     Connection type (TYPE_MOBILE, TYPE_CONN, or TYPE_SESSION).
     * @param context  Application context.
     * @param value    Connection number or mobile number.
     * @throws RCException if the server returns an error.
     */
    public final void connect(short type, Context context, String value) throws RCException {
        // Mobile numbers always get a second attempt. If the first requestBasicInfo throws
        // RCException, fallbackRetry is raised and the request is repeated once, and an exception
        // from that second attempt goes to the caller.
        if (type == TYPE_MOBILE) {
            // Mobile flow
            fallbackRetry = false;
            try {
                requestBasicInfo(context, type, value);
                return;
            } catch (RCException e) {
                fallbackRetry = true;
            }
            // The retry can reach the server because a failed attempt leaves gateResponse null, so
            // requestBasicInfo does not return early.
            requestBasicInfo(context, type, value);
            return;
        }
        fallbackRetry = false;
        // Connection numbers get the retry only when they start with 9. Example: "812345" makes
        // one attempt with fallbackRetry false, while "912345" makes a second attempt with
        // fallbackRetry true after a first RCException. A null value throws NullPointerException
        // on this line.
        if (!value.startsWith("9")) {
            requestBasicInfo(context, type, value);
        } else {
            try {
                requestBasicInfo(context, type, value);
                return;
            } catch (RCException e2) {
                fallbackRetry = true;
            }
            requestBasicInfo(context, type, value);
        }
    }

    /**
     * Reconnect to a previously established session
     * after waiting for the network.
     *
     * @param context Application context.
     * @throws RCException if reconnection fails.
     */
    public final void reconnect(Context context) throws RCException {
        ConnectionInfo connectInfo = null;
        try {
            Logger.verbose("reconnect");
            // A false result from waitForNetwork, by timeout or by interrupt, is raised as an
            // InterruptedException so it takes the same catch path as every other failure.
            if (!waitForNetwork()) {
                throw new InterruptedException("RECONNECT_WAIT_TIME interrupt");
            }
            connectInfo = new ConnectionInfo();
            connectInfo.connect();
            ServiceBinder.getInstance().connect(context, connectInfo.connectInfoText);
        } catch (Exception e) {
            RemoteCallLog.error(LOG_TAG, e);
            // Every failure, including the network wait, reaches the caller as RCException 63005;
            // the original exception is only logged.
            throw new RCException(this, 63005, null);
        } finally {
            // Runs after success and failure alike, so the reconnect info held by ConnectionInfo
            // is cleared after every attempt.
            ConnectionInfo.clearReconnectInfo();
        }
    }

    /**
     * Waits for network connectivity, up to 20 seconds.
     *
     * @return true if network becomes available, false if timed out.
     */
    private static boolean waitForNetwork() {
        long t0 = System.currentTimeMillis();
        // Polls every 100 ms for up to 20000 ms of wall-clock time, which is about 200 checks, and
        // returns true on the first connected check.
        while (System.currentTimeMillis() - t0 < 20000) {
            if (isNetworkReady()) {
                return true;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                RemoteCallLog.error("GateInfo", e);
                // Restores the interrupt flag that sleep cleared, so later code on this thread can
                // still see the interruption, then gives up at once.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Returns whether the network is connected.
     */
    private static boolean isNetworkReady() {
        NetworkUtil util = NetworkUtil.INSTANCE;
        return util.isActiveNetworkConnected();
    }

    /**
     * Returns the connect-timeout constant in milliseconds.
     */
    private static int getConnectTimeout() {
        // Read once per instance into CONNECT_TIMEOUT; the unit is milliseconds.
        return 20000;
    }

    // =================================================================
    // Reconnection / retry
    // =================================================================

    /**
     * Request the reconnect GUID from the auth server.
     * {protocol}://{authAddr}/SupportApp/4/ConnRetry
     *
     * @param roomId            The room ID.
     * @param encUrid           The encrypted URID.
     * @param disconnectTimeStamp The disconnect timestamp.
     * @param mobileNo          The mobile number.
     * @return The reconnect GUID string.
     */
    public static String requestReconnectGuid(String roomId, String encUrid, String disconnectTimeStamp, String mobileNo) {
        String schemeStr = schemeOf(SettingPreferences.INSTANCE.getAuthServerSslEnabled());
        String url = String.format("%s://%s%s", schemeStr, SettingPreferences.INSTANCE.getAuthServerAddress(), "/SupportApp/4/ConnRetry");
        QueryStringBuilder queryStringBuilder = new QueryStringBuilder();
        queryStringBuilder.append("room_id", roomId);
        queryStringBuilder.append("encurid", encUrid);
        queryStringBuilder.append("disconnectTimeStamp", disconnectTimeStamp);
        queryStringBuilder.append("mobileNo", mobileNo);
        queryStringBuilder.append("supportType", "4");
        HttpClient httpClient = new HttpClient();
        // query returns a text body, so RETCODE and GUID are read with AppContext.parseIntValue
        // and parseStringValue rather than as JSON.
        String data = httpClient.query(url, queryStringBuilder.toString());
        int retCode = AppContext.parseIntValue(data, "RETCODE");
        // A RETCODE other than 100 is thrown as an unchecked RuntimeException, not RCException, so
        // callers that catch only RCException will not stop it.
        if (retCode != 100) {
            throw new RuntimeException("Invalid RETCODE = " + retCode);
        }
        return AppContext.parseStringValue(data, "GUID");
    }

    /**
     * Fetch retry info from the gateway.
     * {protocol}://{authAddr}/SupportApp/retry_info
     *
     * @param guid The reconnect guid.
     * @return GatewayInfo object with the retry server information.
     * @throws JSONException if the server response cannot be parsed.
     */
    public static GatewayInfo fetchRetryInfo(String guid) throws JSONException {
        String schemeStr = schemeOf(SettingPreferences.INSTANCE.getAuthServerSslEnabled());
        String url = String.format("%s://%s%s", schemeStr, SettingPreferences.INSTANCE.getAuthServerAddress(), "/SupportApp/retry_info");
        QueryStringBuilder queryStringBuilder = new QueryStringBuilder();
        queryStringBuilder.append("guid", guid);
        HttpClient httpClient = new HttpClient();
        // Unlike the ConnRetry calls, this one uses queryJson and parses a JSONObject; a body that
        // is not JSON throws JSONException to the caller.
        String data = httpClient.queryJson(url, queryStringBuilder.toString());
        JSONObject jSONObject = new JSONObject(data);
        // retcode is fetched with getString and converted with Integer.valueOf, so a non-numeric
        // value throws NumberFormatException; only 100 passes on to GatewayInfo.
        int retCode = Integer.valueOf(jSONObject.getString("retcode")).intValue();
        if (retCode != 100) {
            throw new RuntimeException("Invalid retcode = " + retCode);
        }
        return new GatewayInfo(jSONObject);
    }

    /**
     * Requests the reconnect GUID from the auth server, sending the disconnect time.
     * {protocol}://{authAddr}/SupportApp/4/ConnRetry
     *
     * @param roomId          The room ID.
     * @param encUrid         The encrypted URID.
     * @param disconnectTime  The disconnect time.
     * @param mobileNo        The mobile number.
     * @return The reconnect GUID string.
     */
    public static String requestReconnectTime(String roomId, String encUrid, String disconnectTime, String mobileNo) {
        // Same request as requestReconnectGuid, except that the time is sent under disconnectTime
        // instead of disconnectTimeStamp.
        String schemeStr = schemeOf(SettingPreferences.INSTANCE.getAuthServerSslEnabled());
        String url = String.format("%s://%s%s", schemeStr, SettingPreferences.INSTANCE.getAuthServerAddress(), "/SupportApp/4/ConnRetry");
        QueryStringBuilder queryStringBuilder = new QueryStringBuilder();
        queryStringBuilder.append("room_id", roomId);
        queryStringBuilder.append("encurid", encUrid);
        queryStringBuilder.append("disconnectTime", disconnectTime);
        queryStringBuilder.append("mobileNo", mobileNo);
        queryStringBuilder.append("supportType", "4");
        HttpClient httpClient = new HttpClient();
        String data = httpClient.query(url, queryStringBuilder.toString());
        int retCode = AppContext.parseIntValue(data, "RETCODE");
        if (retCode != 100) {
            throw new RuntimeException("Invalid RETCODE = " + retCode);
        }
        return AppContext.parseStringValue(data, "GUID");
    }

    // =================================================================
    // Main authentication request
    // =================================================================

    /**
     * Performs the basic info request to the gate server.
     * Sends the request to {protocol}://{authAddr}/WebRelay/GATE100M with connection
     * details (connection number or mobile number, local address, MAC address) and
     * stores the session parameters of the response.
     *
     * @param context The Android application context.
     * @param type    Connection type (TYPE_MOBILE or TYPE_CONN).
     * @param value   Connection number or mobile phone number.
     * @throws RCException if the server returns an error.
     */
    private void requestBasicInfo(Context context, short type, String value) throws RCException {
        // A stored gateResponse means an earlier call succeeded. Nothing in this class resets that
        // field, so once it is set, repeat calls do nothing.
        if (this.gateResponse != null) {
            return;
        }
        // A fresh map per call drops keys from an earlier failed attempt. The sub-domain path
        // below parses two responses into this same map, so keys from the first survive unless the
        // second repeats them.
        this.responseParams = new HashMap();
        HttpClient client = new HttpClient();
        QueryStringBuilder builder = new QueryStringBuilder();
        try {
            // 1. Build query parameters
            String paramName = (type == TYPE_MOBILE) ? "mobile_no" : "conn_no";
            builder.append(paramName, value);
            builder.append("customerlocaladdr", AppContext.getLocalAddress());
            builder.append("customermac", SystemInfo.getMacAddress());
            builder.append("customeros", "Android");
            builder.append("customerpcname", "Android");
            // supportType is appended as a short 4 here, while the reconnect and reverse-device
            // calls append the string "4".
            builder.append("supportType", (short) 4);

            boolean useSsl = SettingPreferences.INSTANCE.getAuthServerSslEnabled();
            String baseUrl = buildBaseUrl(useSsl, SettingPreferences.INSTANCE.getAuthServerAddress());
            String callPage = AppContext.withTrailingSlash(baseUrl) + "WebRelay/GATE100M";
            RemoteCallLog.info(LOG_TAG, "GateInfo requestBasicInfo callPage : " + callPage);

            // The same builder string is reused for the sub-domain request below, so both servers
            // receive identical parameters.
            String result = client.queryJson(callPage, builder.toString());

            // The response names a sub-domain auth server: repeat the request there
            if (result.toLowerCase().contains("subdomain_auth_addr")) {
                // The test is case-insensitive on the raw text, but getParam then looks up the
                // exact key subdomain_auth_addr. The scheme for the second server is re-read from
                // the auth-server SSL preference, not taken from the response.
                parseParams(new JSONObject(result));
                useSsl = SettingPreferences.INSTANCE.getAuthServerSslEnabled();
                baseUrl = buildBaseUrl(useSsl, getParam("subdomain_auth_addr"));
                callPage = AppContext.withTrailingSlash(baseUrl) + "WebRelay/GATE100M";
                result = client.queryJson(callPage, builder.toString());
            }

            // 2. Validate response
            if ("".equals(result)) {
                // An empty body becomes RCException 63006. That exception passes through the catch
                // below into handleGateException, which rethrows it unchanged when the map holds
                // no step and no listed retcode.
                throw new RCException(this, 63006);
            }
            // Parsing merges into responseParams; a body that is not JSON throws JSONException,
            // which ends in handleGateException.
            parseParams(new JSONObject(result));
            // 3. Read result codes
            String detCodeStr = getParam("detcode");
            // A missing detcode counts as 0, and a non-numeric one throws NumberFormatException
            // into the generic handler.
            int detCode = (detCodeStr == null) ? 0 : Integer.parseInt(detCodeStr);
            String detailMessage = getParam("detailMessage");
            String retCode = getParam("retcode");

            // Only the exact string 100 counts as success. A missing retcode makes this line throw
            // NullPointerException, which the catch maps through handleGateException.
            if (retCode.equals("100")) {
                // ==================== Success: Populate config objects ====================

                // 4. Update info
                this.updateConfig = new UpdateInfo(this);
                this.updateConfig.updateGroup = getParam("UpdateGroup");
                this.updateConfig.updateServerAddress = getParam("UpdateServerAddr");
                // Integer.parseInt on a missing or non-numeric key throws here and on the similar
                // lines below, so every numeric field is required for the success path to finish.
                this.updateConfig.updateServerPort = Integer.parseInt(getParam("UpdateServerPort"));
                this.updateConfig.updateWorkFolder = getParam("WorkDir");
                this.updateConfig.allNewUpdate = "1".equals(getParam("AllowNewUpdate"));

                // 5. Install paths
                this.installConfig = new InstallPaths(this);
                this.installConfig.installFolder = getParam("InstallDir");

                // 6. Connect info
                this.appConfig = new ConnectInfo(this);
                this.appConfig.applicationType = Integer.parseInt(getParam("ApplicationType"));
                this.appConfig.roomId = getParam("RoomId");
                this.appConfig.agentId = getParam("AgentId");
                this.appConfig.guid = getParam("Guid");
                this.appConfig.productKey = getParam("ProductKey");
                this.appConfig.productType = PRODUCT_RCALL;
                // ProductKey must be present or compareTo throws. A key other than RCALL, RSALE or
                // RHELP keeps the PRODUCT_RCALL value assigned just above.
                if (this.appConfig.productKey.compareTo("RCALL") == 0) {
                    this.appConfig.productType = PRODUCT_RCALL;
                } else if (this.appConfig.productKey.compareTo("RSALE") == 0) {
                    this.appConfig.productType = PRODUCT_RSALE;
                } else if (this.appConfig.productKey.compareTo("RHELP") == 0) {
                    this.appConfig.productType = PRODUCT_RHELP;
                }
                this.appConfig.sessionServerAddress = getParam("SessionSVR");
                this.appConfig.sessionServerPort = Integer.parseInt(getParam("SessionPort"));
                this.appConfig.updateServerAddress = getParam("UpdateSVR");
                this.appConfig.updateServerPort = Integer.parseInt(getParam("UpdatePort"));
                this.appConfig.initPageUrl = getParam("URL_InitPage");
                this.appConfig.connectPageUrl = getParam("URL_ConnectPage");
                this.appConfig.reconnectPageUrl = getParam("URL_ReConnectPage");

                // The connect page is copied into the static Settings2 field as well as appConfig.
                Settings2.connectPageUrl = this.appConfig.connectPageUrl;

                // 7. Settings info
                this.logConfig = new SettingsInfo(this);
                this.logConfig.productCode = getParam("ProductDesc");
                this.logConfig.agentLogFileRecord = "1".equals(getParam("AgentLogDileRecord"));
                this.logConfig.hostLogFileRecord = "1".equals(getParam("HostLogDileRecord"));

                // 8. SSL / Connection
                if (this.responseParams.containsKey("RealSSL")) {
                    // trim lets a padded value such as " 2 " parse as 2.
                    this.realSslMode = Integer.parseInt(getParam("RealSSL").trim());
                }
                RemoteCallLog.info(LOG_TAG, "r.s. : " + this.realSslMode);

                this.vhubAddr = getParam("VhubAddr");
                this.vhubIp = getParam("VhubIP");
                this.vhubPort = Integer.parseInt(getParam("VhubPort"));
                this.viewerAddr = getParam("ViewerAddr");
                this.viewerIp = getParam("ViewerIP");
                // An empty ViewerIP falls back to ViewerAddr. A missing one stays null, because
                // "".equals(null) is false.
                this.viewerIp = "".equals(this.viewerIp) ? this.viewerAddr : this.viewerIp;
                this.viewerPort = Integer.parseInt(getParam("ViewerPort"));
                this.viewerId = getParam("ViewerID");
                this.viewerName = getParam("ViewerName");
                this.ctrlCode = Integer.parseInt(getParam("ctrlcode"));
                this.localRecordClient = parseFlag(getParam("LocalRecordClient"), false);
                // These five session fields are set to fixed values on every success rather than
                // read from the response, so values from earlier calls never carry over.
                this.sessionTag = "";
                this.sessionFlagA = 0;
                this.sessionFlagB = 0;
                this.screenShareFlag = false;
                this.sessionFlagC = false;
                // 9. Boolean flags and URLs
                this.uninstall = parseFlag(getParam("Uninstall"), false);
                this.privacy = parseFlag(getParam("Privacy"), false);
                try {
                    // Url_Survey is optional: a missing key makes getParam return null and
                    // replaceAll throw, which is caught here and leaves surveyUrl with its
                    // previous value. Example: a%26b becomes a&b.
                    this.surveyUrl = getParam("Url_Survey").replaceAll("%26", "&");
                } catch (Exception e3) {
                    RemoteCallLog.info(LOG_TAG, "mobileSurveyURL is empty!");
                }
                // These four URL keys have no guard, so a missing one throws NullPointerException
                // and sends the whole request to handleGateException.
                this.endMsgUrl = getParam("Url_Endmsg").replaceAll("%26", "&");
                this.endLinkUrl = getParam("EndlinkURL").replaceAll("%26", "&");
                this.closeSessionUrl = getParam("Url_CloseSession").replaceAll("%26", "&");
                this.customChatUrl = getParam("Url_CustomChat").replaceAll("%26", "&");
                try {
                    // Url_Reject is optional in the same way as Url_Survey, keeping rejectUrl's
                    // previous value when absent.
                    this.rejectUrl = getParam("Url_Reject").replaceAll("%26", "&");
                } catch (Exception e4) {
                    RemoteCallLog.info(LOG_TAG, "Reject-url is empty!");
                }
                // parseFlag turns a flag on only for the exact text 1; "true" reads as false, and
                // a missing key takes the default passed in.
                this.afterAgree = parseFlag(getParam("AfterAgree"), false);
                this.useSsl = parseFlag(getParam("UseSSL"), false);
                // 10. Remaining update/misc fields
                this.updateSvrAddr = getParam("UpdateSvrAddr");
                // This key is separate from UpdateServerPort read in step 4, and both must parse
                // as integers.
                this.updateSvrPort = Integer.parseInt(getParam("UpdateSvrPort"));
                this.updateSvrDir = getParam("UpdateSvrDir");
                this.sendFileSize = getParam("SendFileSize");
                // 11. Secure screen capture prevention is set when the value is "0"
                String secureScreenCapturePreventStr = getParam("SecureScreenCapturePrevent");
                // A missing key gives false, since "0".equals(null) is false.
                secureScreenPrevent = "0".equals(secureScreenCapturePreventStr);

                // 12. PeerToPeer — default true when missing
                peerToPeer = parseFlag(getParam("PeerToPeer"), true);

                // 13. ScreenSecureApps — semicolon-separated list
                String screenSecureApps = getParam("ScreenSecureApps");
                if (!TextUtils.isEmpty(screenSecureApps)) {
                    // Example: "a.b;c.d" becomes {"a.b", "c.d"}. An empty or missing value sets
                    // the list to null instead of keeping an older one.
                    TopAppMonitor.exemptPackages = screenSecureApps.split(";");
                } else {
                    TopAppMonitor.exemptPackages = null;
                }

                // Copies the raw SendFileSize string, which is null when the key is absent.
                Settings2.sendFileSizeLimit = sendFileSize;
                // 14. Build RemoteCallOption and set params
                RemoteCallOption endParams = new RemoteCallOption();
                // The RemoteCallOption collects the values read above; the fields set to literals
                // here do not depend on the response.
                endParams.isUnicode = false;
                endParams.isAutoProxy = false;
                endParams.isDeleteAfterRemoteControl = this.uninstall;
                endParams.isRelayEnabled = this.privacy;
                endParams.isUseApproval = this.afterAgree;
                endParams.controlCode = this.ctrlCode;
                endParams.isAutoCAM = this.localRecordClient;
                endParams.rsfxPlayerSetup = this.sessionTag;
                endParams.secureScreenCapturePrevent = this.secureScreenPrevent;
                endParams.viewerID = this.viewerId;
                endParams.viewerGUID = this.appConfig.guid;
                endParams.vHubAddress = this.vhubAddr;
                endParams.vHubIP = this.vhubIp;
                endParams.vHubPort = this.vhubPort;
                endParams.productCode = this.appConfig.productType;
                endParams.roomID = this.appConfig.roomId;
                endParams.viewerName = this.viewerName;
                endParams.viewerAddress = this.viewerAddr;
                endParams.viewerIP = this.viewerIp;
                endParams.viewerPort = this.viewerPort;
                endParams.endMsgPageURL = this.endMsgUrl;
                endParams.customEndPageURL = this.endLinkUrl;
                endParams.closeSessionPageURL = this.closeSessionUrl;
                endParams.customChatURL = this.customChatUrl;
                endParams.connectPageURL = this.appConfig.connectPageUrl;
                endParams.rebootReconnectPageURL = this.appConfig.reconnectPageUrl;
                endParams.guideDlgType = this.sessionFlagA;
                endParams.guideDlgNotMin = this.sessionFlagB;
                // The boolean is converted to 1 or 0. Since screenShareFlag was set to false
                // above, the value here is always 0.
                endParams.controlMsgHide = (this.screenShareFlag) ? 1 : 0;
                endParams.encryptKey = this.encryptKey;
                endParams.isUseSSL = this.useSsl;
                endParams.isUseCRC = this.sessionFlagC;
                endParams.engineMode = 1;
                endParams.updateServerAddress = this.updateSvrAddr;
                endParams.updateServerPort = this.updateSvrPort;
                endParams.updateWorkDirectory = this.updateSvrDir;
                endParams.startSessionID = 0;
                endParams.isTerminalService = false;
                endParams.isLogFileRecord = true;
                // Reads serverRecordOption as it stands now. applyConfigOptions, which may set it
                // to true, runs only after this block.
                endParams.serverRecord = Settings2.serverRecordOption;
                endParams.fsslMode = this.realSslMode;
                endParams.p2pOption = this.peerToPeer;

                // 15. ConnectionInfo static fields
                ConnectionInfo.viewerName = this.viewerName;
                ConnectionInfo.viewerId = this.viewerId;
                // ConnectionInfo keeps these as static fields, so they hold the values of the
                // latest successful response; the secret is filled from the RoomId key.
                ConnectionInfo.connectionKey = getParam("UsrId");
                ConnectionInfo.connectionSecret = getParam("RoomId");

                Settings2.privacyOption = this.privacy;

                // LogCollect option from the GATE100M response
                ErrorLogReport errorLogReport = ErrorLogReport.INSTANCE;
                // Log collection stays on when the LogCollect key is missing.
                errorLogReport.setReportOption(parseFlag(getParam("LogCollect"), true));

                endParams.videoEnabled = ServiceBinder.getVideoOption();

                // toParams must run before paramMap is read for gateResponse; the map's string
                // form is what gets stored.
                endParams.toParams();

                // 16. Store response for reconnection
                this.gateResponse = endParams.paramMap.toString();
                // ReconnectManager receives the agent id as its encUrid, together with the room id
                // and the stored query string.
                ReconnectManager.encUrid = this.appConfig.agentId;
                ReconnectManager.roomId = this.appConfig.roomId;
                ReconnectManager.queryString = this.gateResponse;

            } else {
                // Error handling
                throwGateError(detCode, detailMessage);
            }

            // 17. Apply config options
            applyConfigOptions(context, getParam("ConfigFunction"), getParam("ConfigOption"));

        } catch (Exception e) {
            // Every exception from the try is mapped here, including the RCExceptions thrown above
            // and any failure in applyConfigOptions. applyConfigOptions runs only on the success
            // path, because throwGateError always throws.
            handleGateException(e);
        }
    }

    /**
     * Rebuilds the query part of url as parameters and sends them along with the full url. It
     * throws RuntimeException unless the text response carries RETCODE 100, and a null or empty
     * url throws before any request.
     */
    public static void checkUrl(@NonNull String url) {
        // Sends the query part of the URL as parameters and checks the RETCODE
        if (TextUtils.isEmpty(url)) throw new RuntimeException("URL is empty");

        QueryStringBuilder builder = new QueryStringBuilder();
        int start = url.indexOf("?");
        // start > 0 ignores a url with no ? or with ? at position 0, leaving the builder empty so
        // only a warning is logged.
        if (start > 0) {
            String params = url.substring(start + 1, url.length());
            // The delimiter switches between = and & on each call. Example: a=1&b=2 yields key a,
            // then =1 stripped to 1, then &b stripped to b, then =2 stripped to 2; the next
            // nextToken throws and ends the loop.
            StringTokenizer st = new StringTokenizer(params);

            try {
                while (true) {
                    String key = st.nextToken("=");
                    if (key.indexOf("&") == 0) key = key.substring(1, key.length());

                    // A final key without a value, as in a=1&c, throws here after c is read, so c
                    // is dropped.
                    String value = st.nextToken("&");
                    if (value.indexOf("=") == 0) value = value.substring(1, value.length());

                    builder.append(key, value);
                }
            } catch (NoSuchElementException ignored) {
            }
        }

        if (TextUtils.isEmpty(builder.toString())) Logger.warn("Params is empty");

        HttpClient client = new HttpClient();
        // All three flags are false here, while the template and legal-notice calls pass true for
        // the first and last.
        String data = client.send(url, builder.toString(), false, false, false);
        int result = AppContext.parseIntValue(data, "RETCODE");
        if (result != 100) throw new RuntimeException("Invalid RETCODE = " + result);
    }

    /**
     * Handle an error retcode from the GATE100M response.
     *
     * @param detCode Error detail code (0 if not available).
     * @param detail  Error detail message (null if not available).
     * @throws RCException with the matching error code.
     */
    private void throwGateError(int detCode, String detail) throws RCException {
        // Called only when retcode is not 100, so getParam("retcode") is non-null. Example:
        // retcode 407 gives 69908, and an unlisted code such as 500 gives 60000 carrying detCode
        // and detail.
        if (getParam("retcode").equals("991") || getParam("retcode").equals("992")) {
            throw new RCException(this, 61003);
        }
        if (getParam("retcode").equals("407")) {
            throw new RCException(this, 69908);
        }
        if (getParam("retcode").equals("413")) {
            throw new RCException(this, 69909);
        }
        // These RCExceptions do not leave requestBasicInfo directly: its catch sends them to
        // handleGateException, where a step in the response takes precedence over the code chosen
        // here.
        throw new RCException(this, 60000, null, null, detCode, detail);
    }

    /**
     * Handle an exception during the GATE100M request,
     * mapping the response step and retcode to an error code.
     *
     * @param e The exception that occurred.
     * @throws RCException with the matching error code.
     */
    private void handleGateException(Exception e) throws RCException {
        // Both values come from the map of the current request. A failure before any parse, such
        // as a timeout on the first call, sees null for both.
        String errorStep = getParam("step");
        String retCode = getParam("retcode");
        if (errorStep == null) {
            if (retCode != null) {
                if (retCode.equals("991") || retCode.equals("992")) {
                    throw new RCException(this, 61003, e.getMessage());
                } else if (retCode.equals("407")) {
                    throw new RCException(this, 69908, e.getMessage());
                } else if (retCode.equals("413")) {
                    throw new RCException(this, 69909, e.getMessage());
                }
            }
            // An RCException whose retcode matched none of the listed codes is rethrown as it is.
            // So the 60000 from throwGateError keeps its detCode and detail, and 63006 from an
            // empty body stays 63006.
            if (e instanceof RCException) {
                throw (RCException) e;
            }
            if (e instanceof SocketTimeoutException) {
                // A timed-out HTTP call maps to 63007; any other exception falls through to 60000
                // with its message.
                throw new RCException(this, 63007, e.getMessage());
            }
            throw new RCException(this, 60000, e.getMessage());
        }
        // Step-based error
        if (errorStep.equals("GATE1010")) {
            // When the response names a step, that step decides the code and the exception type is
            // ignored. Example: step GATE1002 with retcode 991 gives 61003, with any other retcode
            // it gives 63006, and an unlisted step gives 63002.
            throw new RCException(this, 63004, e.getMessage());
        } else if (errorStep.equals("GATE0100")) {
            throw new RCException(this, 69901, e.getMessage());
        } else if (errorStep.equals("GATE1001")) {
            throw new RCException(this, 69902, e.getMessage());
        } else if (errorStep.equals("GATE1002")) {
            if ("991".equals(retCode) || "992".equals(retCode)) {
                throw new RCException(this, 61003, e.getMessage());
            }
            throw new RCException(this, 63006, e.getMessage());
        } else if (errorStep.equals("GATE1003")) {
            throw new RCException(this, 69903, e.getMessage());
        } else if (errorStep.equals("GATE1005")) {
            throw new RCException(this, 69904, e.getMessage());
        } else if (errorStep.equals("BootStrapper")) {
            throw new RCException(this, 69905, e.getMessage());
        } else if (errorStep.equals("SupportAppConnect")) {
            throw new RCException(this, 61004, e.getMessage());
        }
        throw new RCException(this, 63002, e.getMessage());
    }

    // =================================================================
    // Response parsing
    // =================================================================

    /**
     * Retrieves a parameter value from the parsed response by key name.
     */
    private String getParam(String str) {
        // Returns null for an absent key; every stored value is a String because parseParams
        // stores nothing else.
        return (String) this.responseParams.get(str);
    }

    /**
     * Parses the JSON response into a key-value map, recursively flattening
     * nested JSON objects. A RealSSL key following SupportAppConnect is skipped.
     *
     * @param value The JSON response from the server.
     */
    private void parseParams(JSONObject value) {
        // Keys are visited in the JSONObject's iteration order, which decides which RealSSL key
        // the SupportAppConnect flag skips.
        Iterator<String> keys = value.keys();
        while (keys.hasNext()) {
            String keyStr = keys.next();
            Object item = null;
            try {
                item = value.get(keyStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (keyStr.equalsIgnoreCase("SupportAppConnect")) {
                this.supportAppSeen = true;
            }
            // After SupportAppConnect is seen, the next RealSSL key anywhere later in the walk is
            // dropped instead of stored, and the flag resets so a further RealSSL is stored
            // normally. Example: SupportAppConnect:{RealSSL:1} leaves RealSSL unset.
            if (this.supportAppSeen && keyStr.equalsIgnoreCase("RealSSL")) {
                this.supportAppSeen = false;
            } else if (item.getClass().equals(JSONObject.class)) {
                // Nested objects are flattened into the same map, so a nested key with the same
                // name as another key overwrites whichever was stored first.
                parseParams((JSONObject) item);
            } else if (item.getClass().equals(Boolean.class)) {
                // Booleans become "true" or "false", which parseFlag reads as false because it
                // looks for 1.
                this.responseParams.put(keyStr, String.valueOf((Boolean) item));
            } else if (keyStr.equals("ConfigOption") || keyStr.equals("ConfigFunction")) {
                // These two keys use toString, so numeric masks too large for an int, such as one
                // with bit 41 set, are stored as decimal digits.
                this.responseParams.put(keyStr, item.toString());
            } else if (item.getClass().equals(Integer.class)) {
                this.responseParams.put(keyStr, item.toString());
            } else {
                // Any remaining value must be a String. Other types outside the two config keys
                // fail this cast with ClassCastException, which requestBasicInfo's catch handles.
                this.responseParams.put(keyStr, (String) item);
            }
        }
    }

    // =================================================================
    // Config options
    // =================================================================

    /**
     * Parses the ConfigFunction and ConfigOption response fields and sets
     * the corresponding CoreVariables flags (auto reconnect, mobile control info,
     * server record, rooting, file transfer agree, app lock, chatting,
     * prior agree and the survey URL).
     *
     * @param context        The Android application context.
     * @param configFunction The ConfigFunction string from the server response.
     * @param configOption   The ConfigOption string from the server response.
     */
    public final void applyConfigOptions(Context context, String configFunction, String configOption) {
        // If either value is missing, every option below is skipped, so the Settings2 and
        // DataChannel flags keep what they held before.
        if (configFunction == null || configOption == null) {
            RemoteCallLog.warn(LOG_TAG, "configFunction : " + configFunction + ", configOption : " + configOption);
            return;
        }
        // Both strings are parsed as decimal longs, and a non-numeric value throws
        // NumberFormatException to the caller. The log labels call them viewer and client config.
        long parsedOptions = new Long(configFunction);
        long clientOptions = new Long(configOption);
        RemoteCallLog.info(LOG_TAG, "CoreVariables.viewerConfig : " + parsedOptions);
        RemoteCallLog.info(LOG_TAG, "CoreVariables.clientConfig : " + clientOptions);

        // 1. Auto reconnect option (bit 41)
        if ((clientOptions & 2199023255552L) == 2199023255552L) {
            Settings2.autoReconnectOption = true;
        } else {
            Settings2.autoReconnectOption = false;
        }

        // 1.1 These device checks always turn auto reconnect on
        if (context != null && (
                AppContext.isOemDevice(context) || AppContext.isOemVendor(context) || AppContext.isOemPackage(context) ||
                AppContext.isOemBrand(context) || AppContext.isOemModel(context) || AppContext.isOemFlavor(context) ||
                AppContext.isOemBuild(context) || AppContext.isOemEdition(context)
        )) {
            // The device checks run after the bit test, so any one of them being true forces auto
            // reconnect on even when the option bit is clear. A null context skips them.
            Settings2.autoReconnectOption = true;
        }

        // 2. Receive Mobile Control Info Option (bit 36)
        if ((parsedOptions & 68719476736L) == 68719476736L) {
            // This bit is read from configFunction, not configOption, and is written to both
            // Settings2 and DataChannel.
            RemoteCallLog.info(LOG_TAG, "rcpFuncReceiveMobileControlInfo true");
            Settings2.receiveMobileControlInfo = true;
            DataChannel.receiveMobileControlInfo = true;
        } else {
            RemoteCallLog.info(LOG_TAG, "rcpFuncReceiveMobileControlInfo false");
            Settings2.receiveMobileControlInfo = false;
            DataChannel.receiveMobileControlInfo = false;
        }

        RemoteCallLog.info(LOG_TAG, "CoreVariables.rcpOpt_Auto_Reconnect : " + Settings2.autoReconnectOption);

        // 3. Server Recording Option
        if ((1024 & parsedOptions) > 0) {
            // Requires 1024 in configFunction and 64 in configOption; for example, function 1024
            // and option 64 turn it on. The flag is only ever set to true here, so a true from an
            // earlier call is kept when these bits are clear.
            if ((64 & clientOptions) > 0) {
                Settings2.serverRecordOption = true;
            }
        }
        RemoteCallLog.info(LOG_TAG, "CoreVariables.serverRecordOption : " + Settings2.serverRecordOption);

        // 4. Rooting Option (bit 19)
        if ((clientOptions & 524288L) == 524288L) {
            Settings2.rootingOption = true;
        } else {
            Settings2.rootingOption = false;
        }
        RemoteCallLog.info(LOG_TAG, "CoreVariables.rootingOption : " + Settings2.rootingOption);

        // 5. File Transfer Agree Option (bit 34)
        if ((clientOptions & 17179869184L) == 17179869184L) {
            Settings2.fileTransferAgreeOption = true;
        } else {
            Settings2.fileTransferAgreeOption = false;
        }
        RemoteCallLog.info(LOG_TAG, "CoreVariables.fileTransferAgreeOption : " + Settings2.fileTransferAgreeOption);

        // 6. App Lock Option (bit 31)
        if ((clientOptions & 2147483648L) == 2147483648L) {
            Settings2.appLockOption = true;
        } else {
            Settings2.appLockOption = false;
        }
        RemoteCallLog.info(LOG_TAG, "CoreVariables.appLockOption : " + Settings2.appLockOption);

        // 7. Chatting Option (bit 39)
        if ((parsedOptions & 549755813888L) == 549755813888L) {
            // Chatting is the other configFunction bit handled here; the remaining flags come from
            // configOption.
            Settings2.chattingOption = true;
        } else {
            Settings2.chattingOption = false;
        }
        RemoteCallLog.info(LOG_TAG, "CoreVariables.chattingOption : " + Settings2.chattingOption);

        // 8. Prior Agree Option (bit 33)
        if ((clientOptions & 8589934592L) == 8589934592L) {
            Settings2.priorAgreeOption = true;
        } else {
            Settings2.priorAgreeOption = false;
        }
        RemoteCallLog.info(LOG_TAG, "CoreVariables.priorAgreeOption : " + Settings2.priorAgreeOption);

        // 9. Mobile Survey URL (bit 32)
        if ((clientOptions & 4294967296L) == 4294967296L) {
            // surveyUrl holds whatever requestBasicInfo last read from Url_Survey, and stays null
            // if that key has never been present.
            Settings2.mobileSurveyUrl = surveyUrl;
        } else {
            Settings2.mobileSurveyUrl = "";
        }
        RemoteCallLog.info(LOG_TAG, " mobileSurveyURL " + this.surveyUrl);
        RemoteCallLog.info(LOG_TAG, "CoreVariables.MobileSurveyURL : " + Settings2.mobileSurveyUrl);
    }

    /**
     * Parses a flag value from a string parameter.
     * Returns true for "1" if the value exists, otherwise the default value.
     */
    private static boolean parseFlag(String str, boolean z) {
        // Example: "1" gives true, "0" or "true" give false, and null gives the default z.
        if (str == null) {
            return z;
        }
        return str.equals("1");
    }

    // =================================================================
    // Getters / Setters
    // =================================================================

    /**
     * Returns the gate response query string.
     */
    private String getGateResponse() {
        // Null until a basic-info request has succeeded.
        return this.gateResponse;
    }

    /**
     * Sets the access key.
     */
    public final void setAccessKey(String str) {
        // Only stored in this singleton; within this class, only getAccessKey reads it.
        this.accessKey = str;
    }

    /**
     * Returns the access key.
     */
    public final String getAccessKey() {
        return this.accessKey;
    }

    // =================================================================
    // SettingPreferences getters / setters
    // =================================================================

    // ---- Server host/path/url ----

    public static String getServerHost() {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Reads the auth server address, the host used by requestBasicInfo, the reconnect requests
        // and the template calls.
        return sp.getAuthServerAddress();
    }

    public static String getServerPath() {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Reads the update server address, which also hosts the reverse-device endpoints.
        return sp.getUpdateServerAddress();
    }

    public static String getServerUrl() {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Reads the gateway server address that fetchRemoteCall uses.
        return sp.getGatewayServerAddress();
    }

    // ---- Boolean flags ----

    public static boolean isSecureServer() {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Reads the auth server SSL preference.
        return sp.getAuthServerSslEnabled();
    }

    public static boolean isTestServer() {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Reads the update server SSL preference.
        return sp.getUpdateServerSslEnabled();
    }

    private static boolean isRegistered() {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Reads the gateway server SSL preference.
        return sp.getGatewayServerSslEnabled();
    }

    // ---- Setters ----

    private static void setServerHost(String str) {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Writes the auth server address, changing where the next basic-info, reconnect and
        // template requests go.
        sp.setAuthServerAddress(str);
    }

    private static void setSecureFlag(boolean z) {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Writes the auth server SSL preference, switching those requests between http and https.
        sp.setAuthServerSslEnabled(z);
    }

    public static void setServerPath(String str) {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Writes the update server address used by buildReverseDeviceUrl.
        sp.setUpdateServerAddress(str);
    }

    private static void setTestServer(boolean z) {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Writes the update server SSL preference.
        sp.setUpdateServerSslEnabled(z);
    }

    private static void setServerUrl(String str) {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Writes the gateway server address read by fetchRemoteCall.
        sp.setGatewayServerAddress(str);
    }

    private static void setLoggedIn(boolean z) {
        SettingPreferences sp = SettingPreferences.INSTANCE;
        // Writes the gateway server SSL preference.
        sp.setGatewayServerSslEnabled(z);
    }

    private static boolean isStartSupportServer() {
        // A plain case-sensitive substring test on the stored update server address.
        return SettingPreferences.INSTANCE.getUpdateServerAddress().contains(".startsupport.com");
    }

    // ---- Clear methods (remove SharedPreferences keys) ----

    private static void clearAddressSettings() {
        Context ctx = AppContext.context;
        // Needs AppContext.context to be set. The keys are removed from the private "setting"
        // preferences, and commit writes the change synchronously.
        SharedPreferences prefs = ctx.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("address");
        editor.remove("ssl");
        editor.commit();
    }

    private static void clearUpdateSettings() {
        // Same pattern as clearAddressSettings, for the update_address and update_ssl keys.
        Context ctx = AppContext.context;
        SharedPreferences prefs = ctx.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("update_address");
        editor.remove("update_ssl");
        editor.commit();
    }

    private static void clearGatewaySettings() {
        // Same pattern again, for the gateway_address and gateway_ssl keys.
        Context ctx = AppContext.context;
        SharedPreferences prefs = ctx.getSharedPreferences("setting", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("gateway_address");
        editor.remove("gateway_ssl");
        editor.commit();
    }

    // =================================================================
    // URL builders & template loading
    // =================================================================

    /**
     * Build a full URL as "protocol://host/path".
     */
    private static String buildUrl(boolean isSsl, String host, String path) {
        String protocol = isSsl ? "https" : "http";
        String hostSanitized = AppContext.sanitize(host);
        String pathSanitized = AppContext.sanitize(path);
        return String.format("%s://%s/%s", protocol, hostSanitized, pathSanitized);
    }

    /**
     * Build the base URL as "protocol://host".
     */
    public static String buildBaseUrl(boolean isSsl, String host) {
        String protocol = isSsl ? "https" : "http";
        String hostSanitized = AppContext.sanitize(host);
        // No trailing slash is added; callers append one through withTrailingSlash or through a
        // %s/%s format.
        return String.format("%s://%s", protocol, hostSanitized);
    }

    /**
     * Fetch the legal notice locale list.
     */
    private String fetchLocaleList() throws RCException {
        HttpClient client = new HttpClient();
        boolean isSsl = SettingPreferences.INSTANCE.getAuthServerSslEnabled();
        String host = SettingPreferences.INSTANCE.getAuthServerAddress();
        String baseUrl = buildBaseUrl(isSsl, host);
        String path = "legal_notice/localeList";
        String fullUrl = AppContext.withTrailingSlash(baseUrl) + path;
        boolean useGet = true;
        boolean useJson = false;
        boolean useRawJson = true;
        String requestUrl = fullUrl;
        String queryString = "";
        // The flags named useGet, useJson and useRawJson are passed as true, false and true, and
        // no parameters are sent.
        String response = client.send(requestUrl, queryString, useGet, useJson, useRawJson);
        boolean success = false;
        if (!TextUtils.isEmpty(response)) {
            success = true;
        }
        // An empty or null body becomes RCException 63006; any other body is returned as raw text,
        // unparsed.
        if (!success) {
            throw new RCException(this, 63006);
        }
        return response;
    }

    /**
     * Fetch the legal notice detail for the given notice id.
     */
    private String fetchLegalNotice(String lang) throws RCException {
        HttpClient client = new HttpClient();
        boolean isSsl = SettingPreferences.INSTANCE.getAuthServerSslEnabled();
        String host = SettingPreferences.INSTANCE.getAuthServerAddress();
        String baseUrl = buildBaseUrl(isSsl, host);
        String path = "legal_notice/legalNoticeDetail";
        String fullUrl = AppContext.withTrailingSlash(baseUrl) + path;
        QueryStringBuilder params = new QueryStringBuilder();
        // The argument is sent as legalNoticeId, together with supportType as a short 4.
        params.append("legalNoticeId", lang);
        params.append("supportType", (short) 4);
        String requestUrl = fullUrl;
        String queryString = params.toString();
        String response = client.queryJson(requestUrl, queryString);
        boolean success = false;
        if (!TextUtils.isEmpty(response)) {
            success = true;
        }
        // As in fetchLocaleList, an empty body becomes 63006 and any other body is returned
        // unparsed.
        if (!success) {
            throw new RCException(this, 63006);
        }
        return response;
    }

    // =================================================================
    // RemoteCall auth (fetchRemoteCall)
    // =================================================================

    /**
     * Fetch remote call info from {protocol}://{gatewayAddr}/remotecall/{ip[0:3]},
     * parsed as AuthServerInfo.
     */
    private AuthServerInfo fetchRemoteCall(String ip) throws JSONException {
        // protocol: gateway SSL setting
        boolean useSsl = SettingPreferences.INSTANCE.getGatewayServerSslEnabled();
        String gatewayAddr = SettingPreferences.INSTANCE.getGatewayServerAddress();
        String baseUrl = buildBaseUrl(useSsl, gatewayAddr);
        // URL: {baseUrl}/remotecall/{ip[0:3]}
        String prefix = ip.substring(0, 3);
        String url = AppContext.withTrailingSlash(baseUrl) + "remotecall/" + prefix;

        HttpClient httpClient = new HttpClient();
        String requestUrl = url;
        String params = "";
        boolean useGet = true;
        boolean useJson = false;
        boolean useRawJson = true;
        String data = httpClient.send(requestUrl, params, useGet, useJson, useRawJson);

        JSONObject jSONObject = new JSONObject(data);
        // returnCode, not retcode, is checked here. A value other than 100 throws
        // RuntimeException, and a missing key throws JSONException to the caller.
        int returnCode = jSONObject.getInt("returnCode");
        if (returnCode != 100) {
            throw new RuntimeException("Invalid returnCode  = " + jSONObject.getInt("returnCode"));
        }
        return new AuthServerInfo(this, jSONObject);
    }

    // =================================================================
    // Mobile template loading (loadMobileTemplate + helpers)
    // =================================================================

    /**
     * Load the mobile template (theme) from the auth server and, when a template
     * design is used and not yet loaded, initialize the custom resources.
     *
     * @return true if the server answered with retcode 100, false otherwise.
     */
    public final boolean loadMobileTemplate(Context context) {
        JSONObject json;
        HttpClient client = new HttpClient();
        try {
            QueryStringBuilder paramBuilder = new QueryStringBuilder();
            paramBuilder.append("mobileOsType", "AD");
            boolean useSsl = SettingPreferences.INSTANCE.getAuthServerSslEnabled();
            String host = SettingPreferences.INSTANCE.getAuthServerAddress();
            String baseUrl = buildBaseUrl(useSsl, host);
            String requestUrl = String.format("%s/%s/%s", baseUrl, "WebRelay", "mobile_template");
            // All three send flags are true here, unlike the other GET-style calls, which pass
            // false for the middle one.
            String responseText = client.send(requestUrl, paramBuilder.toString(), true, true, true);
            boolean success = false;
            if (!TextUtils.isEmpty(responseText)) {
                success = true;
            }
            if (!success) {
                // This RCException is caught below, so an empty body only makes the method return
                // false.
                throw new RCException(this, 63006);
            }
            json = new JSONObject(responseText);
            if (!json.getString("retcode").equals("100")) {
                return false;
            }
            boolean usesTemplate = false;
            String themeUrl = json.getString("themeUrl");
            // getInt and getString throw JSONException for any missing key, which also ends in the
            // catch and a false result.
            int useTemplateDesignInt = json.getInt("useTemplateDesign");
            if (useTemplateDesignInt == 1) {
                usesTemplate = true;
            }
            String themeVersion = json.getString("themeVersion");
            String templateDesignUrl = json.getString("templateDesignUrl");
            String templateDesignMappingUrl = json.getString("templateDesignMappingUrl");
            RemoteCallLog.debug(LOG_TAG, "themeUrl:" + themeUrl);
            RemoteCallLog.debug(LOG_TAG, String.format("isASP:%s, usesTemplate:%s",
                    json.getInt("useTemplateDesign"), Boolean.valueOf(usesTemplate)));
            RemoteCallLog.debug(LOG_TAG, "themeVersion:" + themeVersion);
            RemoteCallLog.debug(LOG_TAG, "templateDesignUrl:" + templateDesignUrl);
            RemoteCallLog.debug(LOG_TAG, "templateDesignMappingUrl:" + templateDesignMappingUrl);
            String version = CustomResources.INSTANCE.getLocale();
            String customDesignVersion = "1";
            // The value from CustomResources.getLocale is compared with "1". After a load it is
            // set to "1", so later calls skip the download.
            if (usesTemplate && !version.equals(customDesignVersion)) {
                RemoteCallLog.debug(LOG_TAG, String.format("version : %s, customDesignVersion : %s",
                        version, customDesignVersion));
                JSONObject templateDesignJson = fetchTemplateJson(templateDesignUrl);
                JSONObject mappingJson = fetchTemplateJson(templateDesignMappingUrl);
                // If either JSON fetch returns null, nothing is loaded and the value stays as it
                // was, so the next call tries again; the method still returns true.
                if (templateDesignJson != null && mappingJson != null) {
                    RemoteCallLog.debug(LOG_TAG, "initResourceMap()");
                    CustomResources.INSTANCE.load(context, templateDesignJson, mappingJson, baseUrl);
                    CustomResources.INSTANCE.setLocale(customDesignVersion);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Fetch a template JSON file from {protocol}://{authAddr}/{filePath}.
     *
     * @param filePath The path to fetch from the auth server.
     * @return The parsed JSONObject, or null on failure.
     */
    private JSONObject fetchTemplateJson(String filePath) {
        HttpClient client = new HttpClient();
        JSONObject jSONObject = null;
        try {
            // protocol: auth SSL setting
            boolean useSsl = SettingPreferences.INSTANCE.getAuthServerSslEnabled();
            String host = SettingPreferences.INSTANCE.getAuthServerAddress();
            String requestUrl = buildUrl(useSsl, host, filePath);
            String params = "";
            boolean useGet = true;
            boolean useJson = false;
            boolean useRawJson = true;
            String data = client.send(requestUrl, params, useGet, useJson, useRawJson);
            boolean success = false;
            if (!TextUtils.isEmpty(data)) {
                success = true;
            }
            if (!success) {
                throw new RCException(this, 63006);
            }
            jSONObject = new JSONObject(data);
            // Returns null for an empty body, a retcode other than 100, or any exception, so the
            // caller only needs a null check.
            if (!jSONObject.getString("retcode").equals("100")) {
                jSONObject = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            jSONObject = null;
        }
        return jSONObject;
    }

    // =================================================================
    // Reverse device methods
    // =================================================================

    /**
     * Build a URL on the update server.
     */
    public static String buildReverseDeviceUrl(String path) {
        // Uses the update server address and its SSL preference, not the auth server.
        boolean useSsl = SettingPreferences.INSTANCE.getUpdateServerSslEnabled();
        String host = SettingPreferences.INSTANCE.getUpdateServerAddress();
        return buildUrl(useSsl, host, path);
    }

    /**
     * Register a reverse device.
     *
     * @param deviceKey the device key to register
     * @return DeviceInfo parsed from the server response
     */
    public final DeviceInfo registerReverseDevice(String deviceKey) throws RCException, JSONException {
        String url = buildReverseDeviceUrl("reverse_device/register");

        HttpClient client = new HttpClient();
        QueryStringBuilder paramBuilder = new QueryStringBuilder();
        paramBuilder.append("devicekey", deviceKey);
        paramBuilder.append("supportType", "4");
        String requestUrl = url;
        String queryString = paramBuilder.toString();
        String response = client.queryJson(requestUrl, queryString);

        JSONObject json = new JSONObject(response);
        // retcode is read with getInt here, while the access-code calls parse it from getString.
        // Any value other than 100 goes to throwApiError, which always throws.
        int retCode = json.getInt("retcode");
        if (retCode != 100) {
            throwApiError(retCode, json);
        }
        // DeviceInfo reads its fields from the whole response object.
        return new DeviceInfo(this, json);
    }

    /**
     * Cancel a reverse device registration.
     *
     * @param deviceKey the device key to cancel
     * @param dn        the device number (optional)
     */
    public final void cancelReverseDevice(String deviceKey, String dn) throws RCException, JSONException {
        String url = buildReverseDeviceUrl("reverse_device/register_cancel");

        HttpClient client = new HttpClient();
        QueryStringBuilder paramBuilder = new QueryStringBuilder();
        paramBuilder.append("devicekey", deviceKey);
        // deviceno is appended only when dn is non-null and non-empty.
        if (!TextUtils.isEmpty(dn)) {
            paramBuilder.append("deviceno", dn);
        }
        String requestUrl = url;
        String queryString = paramBuilder.toString();
        String response = client.queryJson(requestUrl, queryString);

        JSONObject json = new JSONObject(response);
        int retCode = json.getInt("retcode");
        if (retCode != 100) {
            throwApiError(retCode, json);
        }
    }

    /**
     * Request an access code for a reverse device.
     *
     * @param deviceKey the device key
     * @param dn        the device number (optional)
     * @return AccessCodeInfo parsed from the server response
     */
    public final AccessCodeInfo requestAccessCode(String deviceKey, String dn) throws RCException, JSONException {
        String url = buildReverseDeviceUrl("reverse_device/accesscode");

        HttpClient client = new HttpClient();
        QueryStringBuilder paramBuilder = new QueryStringBuilder();
        paramBuilder.append("devicekey", deviceKey);
        paramBuilder.append("supportType", "4");
        if (!TextUtils.isEmpty(dn)) {
            paramBuilder.append("deviceno", dn);
        }
        String requestUrl = url;
        String queryString = paramBuilder.toString();
        String response = client.queryJson(requestUrl, queryString);

        JSONObject json = new JSONObject(response);
        // A retcode that is not numeric throws NumberFormatException to the caller instead of
        // reaching throwApiError.
        int retCode = Integer.parseInt(json.getString("retcode"));
        if (retCode != 100) {
            throwApiError(retCode, json);
        }
        // AccessCodeInfo reads its fields from the whole response object.
        return new AccessCodeInfo(this, json);
    }

    /**
     * Expire an access code for a reverse device.
     *
     * @param accessCode the access code to expire
     * @param deviceKey  the device key
     */
    public final void expireAccessCode(String accessCode, String deviceKey) throws RCException, JSONException {
        String url = buildReverseDeviceUrl("reverse_device/accesscode_expire");

        HttpClient client = new HttpClient();
        QueryStringBuilder paramBuilder = new QueryStringBuilder();
        paramBuilder.append("devicekey", deviceKey);
        paramBuilder.append("accesscode", accessCode);
        // sendToSessionServer is appended as the integer 1.
        paramBuilder.append("sendToSessionServer", 1);
        String requestUrl = url;
        String queryString = paramBuilder.toString();
        String response = client.queryJson(requestUrl, queryString);

        JSONObject json = new JSONObject(response);
        // Handled like requestAccessCode: retcode 100 returns normally, and any other value throws
        // through throwApiError.
        int retCode = Integer.parseInt(json.getString("retcode"));
        if (retCode != 100) {
            throwApiError(retCode, json);
        }
    }

    /**
     * Save push server connection info for a reverse device.
     *
     * @param deviceKey   the device key
     * @param address     the push server address
     * @param connectType the connect type
     */
    public final void savePushServer(String deviceKey, String address, String connectType) throws RCException, JSONException {
        String url = buildReverseDeviceUrl("reverse_device/push_server_save");

        HttpClient client = new HttpClient();
        QueryStringBuilder paramBuilder = new QueryStringBuilder();
        paramBuilder.append("devicekey", deviceKey);
        paramBuilder.append("pushServerAddress", address);
        paramBuilder.append("connectType", connectType);
        String requestUrl = url;
        String queryString = paramBuilder.toString();
        String response = client.queryJson(requestUrl, queryString);

        JSONObject json = new JSONObject(response);
        // Only the retcode is checked; no other response field is read on success.
        int retCode = Integer.parseInt(json.getString("retcode"));
        if (retCode != 100) {
            throwApiError(retCode, json);
        }
    }

    /**
     * Throw an RCException from an API error response,
     * or a RuntimeException if no detail is given.
     */
    private void throwApiError(int retCode, JSONObject json) throws RCException {
        // optInt and optString give 0 and an empty string when a key is absent. Example: detcode 5
        // with detailMessage x gives an RCException carrying retCode, 5 and x, while a missing
        // detailMessage gives a RuntimeException naming only the retcode.
        int detcode = json.optInt("detcode", 0);
        String detailMessage = json.optString("detailMessage");
        if (detcode == 0 || TextUtils.isEmpty(detailMessage)) {
            throw new RuntimeException("Invalid retcode = " + retCode);
        }
        throw new RCException(this, retCode, null, null, detcode, detailMessage);
    }

    // =================================================================
    // Utility methods
    // =================================================================

    /**
     * Parse a string array from a JSONObject field.
     *
     * @param json     The JSONObject to read from.
     * @param key      The key of the string array field.
     * @return The string array.
     * @throws JSONException if the field is not an array.
     */
    public static String[] parseStringArray(JSONObject json, String key) throws JSONException {
        // getJSONArray throws if the key is missing or is not an array. Each element is converted
        // with getString into an array of the same length, and an empty array gives a zero-length
        // result.
        JSONArray jsonArray = json.getJSONArray(key);
        int length = jsonArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jsonArray.getString(i);
        }
        return strArr;
    }

    /**
     * Copies the update server address and SSL setting to the auth server settings.
     */
    public static void resetCredentials() {
        // After this call, every auth-server request here, such as requestBasicInfo, ConnRetry and
        // template loads, goes to the update server host with its SSL setting.
        String defaultHost = SettingPreferences.INSTANCE.getUpdateServerAddress();
        boolean defaultSsl = SettingPreferences.INSTANCE.getUpdateServerSslEnabled();
        SettingPreferences.INSTANCE.setAuthServerAddress(defaultHost);
        SettingPreferences.INSTANCE.setAuthServerSslEnabled(defaultSsl);
    }

    /**
     * Returns the HTTP scheme for the given SSL flag.
     */
    public static String schemeOf(boolean isSsl) {
        // Same mapping as buildUrl and buildBaseUrl; the reconnect requests use it because they
        // format their own URLs.
        return isSsl ? "https" : "http";
    }
}
