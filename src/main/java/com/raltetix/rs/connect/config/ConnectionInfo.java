/*
 * Fetches the parameters for a remote session from a connect page and turns them into a
 * RemoteCallOption. connect reads the saved reconnect values (URL, room, agent, guid) from the
 * reconnect.info preferences and sends them with local device details through HttpClient. It
 * checks the reply's RETCODE, then parses the CONNECTIONINFO section into public fields and the
 * static viewer id and name. Those values are copied into a RemoteCallOption, whose parameter text
 * is kept in connectInfoText and given to ReconnectManager. After an accepted reply the saved
 * reconnect values are blanked, and errors inside the request and parse end as RCException code
 * 61004.
 */
package com.raltetix.rs.connect.config;

import android.content.SharedPreferences;
import android.util.Log;

import com.raltetix.config.Settings2;
import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.sysinfo.SystemInfo;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.QueryStringBuilder;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.RootUtils;

public class ConnectionInfo
{
    private final String logTag;
    private int returnCode;

    public String vhubAddress;
    public String vhubIp;
    /**
     * These are static, so the viewer id and name from the latest connect are shared by every
     * instance and printed by any instance's toString.
     */
    public static String viewerId;
    public static String viewerName;
    public int vhubPort;

    public String viewerAddress;
    public String viewerIp;
    public int viewerPort;

    /**
     * These are set only by connect when the reply has a CONNECTIONINFO section; each boolean is
     * true only when its tag's integer is exactly 1.
     */
    public int ctrlCode;
    public boolean localRecordClient;
    public String rsfxPlayerSetupExe;
    public int guideDlgType;
    public int guideNotMin;
    public boolean ctrlMsgHide;
    public boolean uninstall;
    public String urlEndMsg;
    public String endLinkUrl;
    public String closeSessionPageUrl;
    public String customChatUrl;

    public boolean afterAgree;
    public boolean useSsl;
    public boolean useCrc;
    public static String connectionKey;
    public static String connectionSecret;

    /**
     * Falls back to 0 when reading SSL_TYPE throws, and is passed on as the option's fsslMode.
     */
    public int sslType;

    //Update info
    public String updateServerAddress;
    /**
     * The update server host, port and work directory are stored as the reply sent them and
     * forwarded unchanged into the call option.
     */
    public int updateServerPort;
    public String updateWorkDir;

    /**
     * Starts empty; after a parse it holds the text of the option's parameter map, which is also
     * handed to ReconnectManager.queryString.
     */
    public String connectInfoText;

    /**
     * Nothing in this class assigns it; whatever it holds when connect runs, null included,
     * becomes the option's encryptKey.
     */
    public String customValue;
    
    /**
     * Leaves every reply field at its Java default, with returnCode 0, until connect fills them
     * in.
     */
    public ConnectionInfo()
    {
    	this.logTag = "ConnectionInfo";
    	this.returnCode = 0;
    	this.connectInfoText = "";
    }
    
    /**
     * Overwrites the four reconnect keys with empty strings rather than removing them; reads that
     * default to "" then see the same value either way.
     */
    private static void clearSavedReconnectInfo()
    {
    	SharedPreferences prefs = AppContext.context.getSharedPreferences("reconnect.info", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("connurl", "");
        editor.putString("roomid", "");
        editor.putString("agentid", "");
        editor.putString("guid", "");
        editor.commit();
    }
    
    /**
     * Preferences and the local IP are read before the try block, so failures there propagate as
     * they are. This means AppContext.context must already be set when connect is called.
     */
    public final void connect()
    	throws RCException
    {
        HttpClient httpClient = new HttpClient();
        QueryStringBuilder qb = new QueryStringBuilder();
        String localAddress = SystemInfo.getIpAddress();
        qb.clear();
        // Each saved value defaults to the empty string, so a first connect with nothing saved
        // sends empty room, agent and guid values.
        SharedPreferences prefs = AppContext.context.getSharedPreferences("reconnect.info", 0);
        String connUrlStored = prefs.getString("connurl", "");
        String roomIdStored = prefs.getString("roomid", "");
        String agentIdStored = prefs.getString("agentid", "");
        String guidStored = prefs.getString("guid", "");
        // no saved reconnect url: fall back to the configured one
        if ( connUrlStored.length() <= 0 || connUrlStored.equals("") ) {
        	connUrlStored = Settings2.connectPageUrl;
        }

        try {
            // The OS and PC name are both sent as the fixed string Android, and applicationtype is
            // sent as 0.
            qb.append("room_id", roomIdStored);
            qb.append("agentid", agentIdStored);
            qb.append("guid", guidStored);
            qb.append("customerlocaladdr", localAddress);
            qb.append("customermac", SystemInfo.getMacAddress());
            qb.append("customeros", "Android");
            qb.append("customerpcname", "Android");

            qb.append("applicationtype", 0);
            
            // This is written before the query, so Settings2.connectPageUrl holds the URL actually
            // used even if the query then fails.
            Settings2.connectPageUrl = connUrlStored;
            assert connUrlStored != null;
            String result = httpClient.query(connUrlStored, qb.toString());
            RemoteCallLog.debug("ConnectionInfo", RootUtils.getCallerLocation() + "------TODO-------: " + (result != null ? result : ".........null result"));

            if ( result == "" ) {
            	throw new RCException(this, 61004);
            }

            // Any RETCODE other than 100 aborts before any field is written. A rejected reply
            // therefore leaves the previous field values and the saved reconnect data in place.
            this.returnCode = AppContext.getResultCode(result, "RETCODE");
            
            if ( this.returnCode != 100 ) {
            	throw new RCException(this, 61004);
            }

        	// When findTag returns 0 or less, the parse is skipped, but the call still counts as
        	// accepted and the saved reconnect values are still cleared below.
        	int i = AppContext.findTag(result, "CONNECTIONINFO");
        	RemoteCallOption callOption;
            
        	if (i > 0) {
                // String tags are read relative to the CONNECTIONINFO position i, while the
                // integer tags go through getIntTag without that position.
                this.vhubAddress = AppContext.getTagValue(result, "VHUBADDR", i);
                this.vhubIp = AppContext.getTagValue(result, "VHUBIP", i);
                this.vhubPort = AppContext.getIntTag(result, "VHUBPORT");
                this.viewerAddress = AppContext.getTagValue(result, "VIEWERADDR", i);
                this.viewerIp = AppContext.getTagValue(result, "VIEWERIP", i);
                
                // Only the empty string matches here, so an empty VIEWERIP is replaced by
                // VIEWERADDR while a null one stays null.
                if ( "".equals(this.viewerIp) ) {
                	this.viewerIp = this.viewerAddress;
                }
                
                this.viewerPort = AppContext.getIntTag(result, "VIEWERPORT");
                // Assigning the static fields replaces the viewer id and name seen by every
                // ConnectionInfo instance.
                viewerId = AppContext.getTagValue(result, "VIEWERID", i);
                viewerName = AppContext.getTagValue(result, "VIEWERNAME", i);
                this.ctrlCode = AppContext.getIntTag(result, "CTRLCODE");
                this.localRecordClient = isFlagSet(AppContext.getIntTag(result, "LOCALRECORD_CLIENT"));
                this.rsfxPlayerSetupExe = AppContext.getTagValue(result, "RSFXPLAYER_SETUPEXE", i);
                this.guideDlgType = AppContext.getIntTag(result, "GUIDEDLGTYPE");
                this.guideNotMin = AppContext.getIntTag(result, "GUIDENOTMIN");
                this.ctrlMsgHide = isFlagSet(AppContext.getIntTag(result, "CTRLMSGHIDE"));
                this.uninstall = isFlagSet(AppContext.getIntTag(result, "UNINSTALL"));
                // The end-message, close-session and chat URLs have %26 turned back into &, while
                // ENDLINKURL is stored exactly as sent.
                this.urlEndMsg = unescapeAmpersand(AppContext.getTagValue(result, "URL_ENDMSG", i));
                this.endLinkUrl = AppContext.getTagValue(result, "ENDLINKURL", i);
                this.closeSessionPageUrl = unescapeAmpersand(AppContext.getTagValue(result, "CLOSESESSIONPAGEURL", i));
                this.customChatUrl = unescapeAmpersand(AppContext.getTagValue(result, "CUSTOMCHATURL", i));
                this.afterAgree = isFlagSet(AppContext.getIntTag(result, "AFTERAGREE"));
                this.useSsl = isFlagSet(AppContext.getIntTag(result, "USESSL"));
                this.useCrc = isFlagSet(AppContext.getIntTag(result, "USECRC"));

                // Only SSL_TYPE is guarded this way: if its getIntTag call throws, the stack trace
                // is logged as a warning and sslType becomes 0. An exception from any other
                // getIntTag call aborts the whole connect with 61004.
                try
                {
               	 int ssl_type = AppContext.getIntTag(result, "SSL_TYPE");
                 this.sslType = ssl_type;
                }
                catch(Exception e)
                {
               	 RemoteCallLog.warn("ConnectionInfo", Log.getStackTraceString(e));
               	 this.sslType = 0;
                }
                RemoteCallLog.info("ConnectionInfo", "r.s. : " + this.sslType);

                this.updateServerAddress = AppContext.getTagValue(result, "UPDATESVRADDR", i);
                this.updateServerPort = AppContext.getIntTag(result, "UPDATESVRPORT");
                this.updateWorkDir = AppContext.getTagValue(result, "UPDATEWORKDIR", i);

                // Copies the parsed reply into the option set, named as GateInfo's connect names
                // them.
                callOption = new RemoteCallOption();
                // These are fixed values: no reconnect, host type 0 and no auto proxy, while
                // delete-after-control follows the UNINSTALL flag.
                callOption.reconnectFlag = 0;
                callOption.hostType = 0;
                callOption.isAutoProxy = false;
                callOption.isDeleteAfterRemoteControl = this.uninstall;
                
                // The room id and guid come from the saved reconnect values, not from the reply,
                // while all the viewer data comes from the reply.
                callOption.roomID = roomIdStored;
                callOption.viewerID = viewerId;
                callOption.viewerName = viewerName;
                callOption.viewerGUID = guidStored;
                callOption.viewerAddress = this.viewerAddress;
                callOption.viewerIP = this.viewerIp;            
                callOption.viewerPort = this.viewerPort;
                callOption.vHubAddress = this.vhubAddress;
                callOption.vHubIP = this.vhubIp;
                callOption.vHubPort = this.vhubPort;
                callOption.isUseApproval = this.afterAgree;
                callOption.controlCode = this.ctrlCode;
                callOption.isAutoCAM = this.localRecordClient;
                callOption.rsfxPlayerSetup = this.rsfxPlayerSetupExe;
                callOption.endMsgPageURL = this.urlEndMsg;
                callOption.customEndPageURL = this.endLinkUrl;
                callOption.closeSessionPageURL = this.closeSessionPageUrl;
                callOption.customChatURL = this.customChatUrl;
                // This is the URL that was actually queried, either the saved one or the
                // configured Settings2.connectPageUrl.
                callOption.connectPageURL = connUrlStored;
                callOption.userInfo = "";
                callOption.guideDlgType = this.guideDlgType;
                callOption.guideDlgNotMin = this.guideNotMin;
                // The boolean flag is stored in the option as 1 or 0.
                callOption.controlMsgHide = this.ctrlMsgHide ? 1 : 0;
                
                callOption.encryptKey = this.customValue;
                
                callOption.isUseSSL = this.useSsl;
                callOption.isUseCRC = this.useCrc;
                
                callOption.engineMode = 1;
                
                callOption.updateServerAddress = this.updateServerAddress;
                callOption.updateServerPort = this.updateServerPort;
                callOption.updateWorkDirectory = this.updateWorkDir;
                callOption.startSessionID = 0;
                callOption.isTerminalService = false;
                callOption.isLogFileRecord = true;
                callOption.fsslMode = this.sslType;

                // The CONFIGFUNCTION and CONFIGOPTION strings are passed to the shared GateInfo
                // instance rather than copied into the option.
                String option = AppContext.getTagValue(result, "CONFIGFUNCTION", i);
                String option2 = AppContext.getTagValue(result, "CONFIGOPTION", i);
                GateInfo.getInstance().applyConfigOptions(AppContext.context, option, option2);
                
                // toParams fills paramMap, whose toString text becomes connectInfoText and the
                // reconnect query string.
                callOption.toParams();
                
                this.connectInfoText = callOption.paramMap.toString();
                
                // ReconnectManager's static fields receive the saved agent id as encUrid, the
                // saved room id and the parameter text.
                ReconnectManager.encUrid = agentIdStored;
                ReconnectManager.roomId = roomIdStored;
                ReconnectManager.queryString = connectInfoText;
                
            }
        	
            // Blanking the saved values here makes the next connect fall back to
            // Settings2.connectPageUrl with empty ids, unless something saves new values in
            // between.
            SharedPreferences.Editor editor = AppContext.context.getSharedPreferences("reconnect.info", 0).edit();
            editor.putString("connurl", "");
            editor.putString("roomid", "");
            editor.putString("agentid", "");
            editor.putString("guid", "");
            editor.commit();
            return;
        } catch (Exception e) {
            // Any other exception from the query or the parsing is rethrown as RCException 61004
            // carrying its message.
            throw new RCException(this, 61004, e.getMessage());
        }
    }
    
    /**
     * Only exactly 1 counts as set, so values such as 2 or -1 give false.
     */
    private static boolean isFlagSet(int code)
    {
    	return code == 1;
    }
    
    /**
     * Replaces every %26 with & and leaves other escapes alone; for example, "a%26b%20c" becomes
     * "a&b%20c". A null value passes through unchanged. replaceAll takes a regex, but %26 contains
     * no special characters.
     */
    private static String unescapeAmpersand(String param)
    {
    	if ( param != null ) {
            param = param.replaceAll("%26", "&");
        }
    	return param;
    }
    
    @Override
    public String toString()
    {
        String param = "";
        param += AppContext.formatParam("VHUBADDR", this.vhubAddress);
        param += AppContext.formatParam("VHUBIP", this.vhubIp);
        param += AppContext.formatParam("VHUBPORT", this.vhubPort);
        param += AppContext.formatParam("VIEWERADDR", this.viewerAddress);
        param += AppContext.formatParam("VIEWERIP", this.viewerIp);
        param += AppContext.formatParam("VIEWERPORT", this.viewerPort);
        param += AppContext.formatParam("VIEWERID", viewerId);
        param += AppContext.formatParam("VIEWERNAME", viewerName);
        param += AppContext.formatParam("CTRLCODE", this.ctrlCode);
        param += AppContext.formatParam("LOCALRECORD_CLIENT", this.localRecordClient);
        param += AppContext.formatParam("RSFXPLAYER_SETUPEXE", this.rsfxPlayerSetupExe);
        param += AppContext.formatParam("GUIDEDLGTYPE", this.guideDlgType);
        param += AppContext.formatParam("GUIDENOTMIN", this.guideNotMin);
        param += AppContext.formatParam("CTRLMSGHIDE", this.ctrlMsgHide);
        param += AppContext.formatParam("UNINSTALL", this.uninstall);
        param += AppContext.formatParam("URL_ENDMSG", this.urlEndMsg);
        param += AppContext.formatParam("ENDLINKURL", this.endLinkUrl);
        param += AppContext.formatParam("CLOSESESSIONPAGEURL", this.closeSessionPageUrl);
        param += AppContext.formatParam("CUSTOMCHATURL", this.customChatUrl);
        param += AppContext.formatParam("AFTERAGREE", this.afterAgree);
        param += AppContext.formatParam("USESSL", this.useSsl);
        param += AppContext.formatParam("USECRC", this.useCrc);
        param += AppContext.formatParam("UPDATESVRADDR", this.updateServerAddress);
        param += AppContext.formatParam("UPDATESVRPORT", this.updateServerPort);
        param += AppContext.formatParam("UPDATEWORKDIR", this.updateWorkDir);
        return param;
    }
    
    /**
     * Public counterpart of the private helper: it makes the same four empty writes, so the next
     * connect falls back to Settings2.connectPageUrl.
     */
    public static void clearReconnectInfo()
    {
        SharedPreferences prefs = AppContext.context.getSharedPreferences("reconnect.info", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("connurl", "");
        editor.putString("roomid", "");
        editor.putString("agentid", "");
        editor.putString("guid", "");
        editor.commit();
    }
}
