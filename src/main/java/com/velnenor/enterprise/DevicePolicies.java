package com.velnenor.enterprise;

import android.content.ComponentName;
import android.content.Context;

import java.security.cert.CertPath;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class provides control over device behavior policies.
 */
public final class DevicePolicies {

    /**
     * Indicate that factory reset is not restricted.
     */
    public static final int FACTORY_RESET_NONE = 0;

    /**
     * Indicate that factory reset is allowed by user.
     */
    /** @deprecated */
    @Deprecated
    public static final int FACTORY_RESET_BY_USER = 1;

    /**
     * Indicate that factory reset is allowed by administrator.
     */
    public static final int FACTORY_RESET_ALL = 2;


    /**
     * Indicate that system UI is set to be enabled
     */
    public static final int SYSTEM_UI_ENABLED = 0;

    /**
     * Restrict status bar on system UI
     */
    public static final int SYSTEM_UI_STATUSBAR = 1;

    /**
     * Restrict back button on system UI
     */
    public static final int SYSTEM_UI_BACK = 1 << 1;

    /**
     * Restrict home button on system UI
     */
    public static final int SYSTEM_UI_HOME = 1 << 2;

    /**
     * Restrict recent button on system UI
     */
    public static final int SYSTEM_UI_RECENT = 1 << 3;

    /**
     * Indicate that the lock of top activity is disabled.
     */
    public static final int LOCK_TOP_ACTIVITY_REQUESTED = 0;

    /**
     * Indicate that the lock of top activity is enabled.
     */
    public static final int LOCK_TOP_ACTIVITY_FOREGROUND= 1;


    /**
     * Indicate that the location fetching was succeed.
     */
    public static final int ENABLE_LOCATION_SUCCESS = 0;

    /**
     * Indicate that the location fetching was unable to be handled by the system.
     */
    public static final int ENABLE_LOCATION_FAILURE = -1;

    /**
     * Indicate that the location fetching was canceled by user.
     */
    public static final int ENABLE_LOCATION_CANCEL_USER = -2;

    /**
     * Indicate that the location fetching was canceled by system.
     */
    public static final int ENABLE_LOCATION_CANCEL_SYSTEM = -3;

    /**
     * Indicate that roaming data limit was manually disabled.
     * I.e. the setRoamingDataLimit API was invoked with limitEnabled set to false
     */
    public static final int ROAMING_DATA_DISABLED = 0x2;

    /**
     * Indicate that roaming data limit was enabled.
     */
    public static final int ROAMING_DATA_LIMIT_SUCCESS = 0x0;


    /**
     * Bit mask indicating that roaming data limit was not enabled.
     */
    public static final int ROAMING_DATA_LIMIT_ERROR = 0x1;
    /**
     * Indicate that roaming call limit was enabled.
     * @deprecated
     */
    /** @deprecated */
    @Deprecated
    public static final int ROAMING_CALL_LIMIT_SUCCESS = 0x0;




    /**
     * Bit mask indicating that roaming call limit was not enabled.
     * @deprecated
     */
    @Deprecated
    public static final int ROAMING_CALL_LIMIT_ERROR = 0x1;

    /** @deprecated */
    @Deprecated
    public static final String ACTION_PACKET_FILTER_FEEDBACK_RESULT = "com.velnenor.enterprise.intent.action.PACKETFILTER_RESULT";

    /** @deprecated */
    @Deprecated
    public static final String PACKET_FILTER_EXTRA_ID = "com.velnenor.enterprise.extra.PACKET_FILTER_EXTRA_ID";

    /** @deprecated */
    @Deprecated
    public static final String PACKET_FILTER_EXTRA_RESULT = "com.velnenor.enterprise.extra.PACKET_FILTER_EXTRA_RESULT";

    /** @deprecated */
    @Deprecated
    public static final int PACKET_ACCEPT = 0x01;

    /** @deprecated */
    @Deprecated
    public static final int PACKET_DROP = 0x00;


    /**
     * The application whitelist.
     */
    public static final int WHITE_LIST = 1;

    /**
     * The application blacklist.
     */
    public static final int BLACK_LIST = 0;

    /**
     * The list which has the applications that are prevented from being installed.
     */
    public static final int INSTALLATION_BLACK_LIST = 2;

    /**
     * The list which has the applications that are allowed to be installed.
     */
    public static final int INSTALLATION_WHITE_LIST = 3;

    /**
     * The list which has the applications that are prevented from being uninstalled.
     */
    public static final int UNINSTALLATION_BLACK_LIST = 4;

    /**
     * The list which has the applications that are allowed to be uninstalled.
     */
    public static final int UNINSTALLATION_WHITE_LIST = 5;

    /**
     * Enumerable for enabling/disabling bluetooth enabled.
     */
    public static final int BLUETOOTH_PERMISSION_ENABLED = 0;

    /**
     * Enumerable for allowing only bluetooth hands free.
     */
    public static final int BLUETOOTH_PERMISSION_HANDSFREE = 1;

     /**
     * Enumerable for disabling bluetooth.
     */
    public static final int BLUETOOTH_PERMISSION_DISABLED = 2;

    /**
     * Enumerable for allowing only bluetooth HIDs.
     */
    public static final int BLUETOOTH_PERMISSION_HID = 4;

     /**
     * Enumerable for allowing only bluetooth A2DP/AV.
     */
    public static final int BLUETOOTH_PERMISSION_A2DP = 8;

    /**
     * The constructor keeps no reference to the context.
     */
    public DevicePolicies(Context context) {

    };


    /** @deprecated */
    @Deprecated
    public final List getContactsEditingRestrictionWhitelist(ComponentName admin) {
        // This returns a new empty ArrayList on each call, not null. Adding to it changes nothing
        // held by this object.
        return new ArrayList();
    }


    /**
     * Specifies if system UI elements should be hidden/disabled.
     *
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with.
     * @param flag  The system flag to disable specific function of system UI.
     *
     * @see {@link DevicePolicies#SYSTEM_UI_ENABLED,
     *      {@link DevicePolicies#SYSTEM_UI_STATUSBAR,
     *      {@link DevicePolicies#SYSTEM_UI_BACK,
     *      {@link DevicePolicies#SYSTEM_UI_HOME,
     *      {@link DevicePolicies#SYSTEM_UI_RECENT},
     */
    public final void setSystemUIDisabled(ComponentName admin, int flag) {

    }

    /**
     * Returns the system UI elements that are disabled.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with.
     * @return the flags of the disabled system UI elements.
     * @see {@link DevicePolicies#SYSTEM_UI_ENABLED,
     *      {@link DevicePolicies#SYSTEM_UI_STATUSBAR,
     *      {@link DevicePolicies#SYSTEM_UI_BACK,
     *      {@link DevicePolicies#SYSTEM_UI_HOME,
     *      {@link DevicePolicies#SYSTEM_UI_RECENT},
     */
    public final int getSystemUIDisabled(ComponentName admin){
        // -1 has every bit set, so a bit test such as (-1 & SYSTEM_UI_HOME) == 4 reports every
        // system UI element as disabled. Do not read it as SYSTEM_UI_ENABLED (0).
        return -1;
    }

    /**
     * Lock the foreground activity or disabled the activity lock.
     *
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with.
     * @param packageName The application Id.
     *
     * @see {@link DevicePolicies#LOCK_TOP_ACTIVITY_REQUESTED,
     *      {@link DevicePolicies#LOCK_TOP_ACTIVITY_FOREGROUND
    */
    public final void lockTopActivity(ComponentName admin,String packageName) {

    }

    /**
     * Return a map that contains the lock status of activity lock and the locked app id if the lock is enabled for the caller.
     * @param admin  Which {@link DeviceAdminReceiverSEX} this request is associated with.
     * @see {@link DevicePolicies#LOCK_TOP_ACTIVITY_REQUESTED,
     *      {@link DevicePolicies#LOCK_TOP_ACTIVITY_FOREGROUND
     */
    public final Map getLockTopActivityStatus(ComponentName admin){
        // This returns null, not an empty map. Null-check it before looking up the lock status or
        // the locked app id.
        return null;
    }

    /**
     * Set what bluetooth permission will be applied on device.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated
     * @param flag  The value indicates bluetooth profile.
     * @see {@link DevicePolicies#BLUETOOTH_PERMISSION_ENABLED,
     *      {@link DevicePolicies#BLUETOOTH_PERMISSION_DISABLED,
     *      {@link DevicePolicies#BLUETOOTH_PERMISSION_HANDSFREE,
     *      {@link DevicePolicies#BLUETOOTH_PERMISSION_HID,
     *      {@link DevicePolicies#BLUETOOTH_PERMISSION_A2DP
     */
    public final void setBluetoothPermission(ComponentName admin, int flag){
    }

    /**
     * Retrieve what bluetooth permission has been enabled by policy controllers.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with.
     * @return The flag of bluetooth permission that policy controllers set.
     * @see Possible values: {@link DevicePolicies#BLUETOOTH_PERMISSION_ENABLED},
     *{@link DevicePolicies#BLUETOOTH_PERMISSION_HANDSFREE},
     *{@link DevicePolicies#BLUETOOTH_PERMISSION_DISABLED},
     *{@link DevicePolicies#BLUETOOTH_PERMISSION_HID},
     *{@link DevicePolicies#BLUETOOTH_PERMISSION_A2DP},
     */
    public final int getBluetoothPermission(ComponentName admin){
        // This returns BLUETOOTH_PERMISSION_ENABLED (0), which has no bits set. Tests against
        // HANDSFREE (1), DISABLED (2), HID (4) or A2DP (8) all read false.
        return DevicePolicies.BLUETOOTH_PERMISSION_ENABLED;
    }

    /**
     * There is no per-admin state held here, so this call has nothing to clear.
     */
    public final void releasePolicies(ComponentName admin) {
    }

    /**
     * Disables application like browser etc.
     *
     * @deprecated
     */
    /** @deprecated */
    @Deprecated
    public final void setApplicationDisabled(ComponentName admin, String packageName, boolean disable) {
    };

    /**
     * Check if the given application can be launched.
     *
     * @deprecated
     */
    /** @deprecated */
    @Deprecated
    public final boolean isApplicationDisabled(ComponentName admin, String packageName) {
        // This returns false for every package, so no application reads as disabled.
        return false;
    };

    /* White-Black listing applications
     * ------------------------------------------------------------ */

    /**
     * Add list of application Ids for the functionality selected
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated
     * @param applicationIds is the array of application Package names
     * @param listFunction is the list function.
     * @see {@link DevicePolicies#WHITE_LIST},{@link DevicePolicies#BLACK_LIST}
     */
    public final void addApplicationsToList(ComponentName admin,String[] applicationIds,int listFunction) {
    };

    /**
     * remove list of application Ids for the functionality selected
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated
     * @param applicationIds is the array of application packages names
     * @param listFunction is the list function.
     * @see {@link DevicePolicies#WHITE_LIST},{@link DevicePolicies#BLACK_LIST}
     */
    public final void removeApplicationsFromList(ComponentName admin,String[] applicationIds,int listFunction){
    };

    /**
     * Remove all applications from a listType
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated
     * @param listType is the function type of list to be erased
     * @see {@link DevicePolicies#WHITE_LIST},{@link DevicePolicies#BLACK_LIST}
     */
    public final void removeAllApplicationsFromList(ComponentName admin,int listType){

    };


    /**
     * Check if package is in the list
     */
    public final boolean isApplicationListed(ComponentName admin,String PackageName,int listFunction) {
       // listFunction takes BLACK_LIST (0), WHITE_LIST (1) or the install and uninstall lists 2 to
       // 5. Because BLACK_LIST is 0, an int left at its default selects the blacklist. This
       // returns false for every package.
       return false;
    };

    //   End for: White-Black listing applications
    /*-----------------------------------------------------------------*/


    /**
     * Disable the factory reset.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param resetDisabled set the by users or administrator that uses this deviceAdmin
     * @see {@link DevicePolicies#FACTORY_RESET_NONE},{@link DevicePolicies#FACTORY_RESET_ALL}
     */
    public final void setFactoryResetDisabled(ComponentName admin, int resetDisabled) {
    };



    /**
     * Get the status for factory reset.
     *
     * @return policy for factory reset.
     * @see {@link DevicePolicies#FACTORY_RESET_NONE},{@link DevicePolicies#FACTORY_RESET_ALL}
     */
    public final int getFactoryResetDisabled() {
        // This always returns FACTORY_RESET_NONE (0). The deprecated FACTORY_RESET_BY_USER (1) and
        // FACTORY_RESET_ALL (2) never come back from here.
        return FACTORY_RESET_NONE;
    };

    /**
     * Disable or enable the devices safe mode(on/off).
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether or not the safemode should be disabled.
     * @param certPath The admin cert path
     */
    public final void setSafeModeDisabled(ComponentName admin, boolean disabled, CertPath certPath) {
    }

    /**
     * Get the status of safe mode.
     *
     * @return current status of safemode
     */
    public final boolean isSafeModeDisabled(ComponentName admin) {
         // This returns false whatever setSafeModeDisabled was given.
         return false;
    }

    /**
     * Lock the Roaming data connection.
     *
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated
     * @param enableLimit Defines whether or not the roaming data usage should be limited.
     * @param limit The maximum amount of data that can be used while roaming.
     * @param cycleDuration The duration the limit applies for
     * @return result of the operation
     * @see {@link DevicePolicies.ROAMING_DATA_LIMIT_SUCCESS}
     */
    public final int setRoamingDataLimit (ComponentName admin, boolean enableLimit, long limit, long cycleDuration) {
        // Every call returns ROAMING_DATA_DISABLED (2), even when enableLimit is true. Since 2 &
        // ROAMING_DATA_LIMIT_ERROR (1) is 0, a caller that tests only the error bit reads this as
        // success.
        return ROAMING_DATA_DISABLED;
    }

    /**
     * Set data roaming disabled.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @param disabled Defines whether roaming data should be enabled or disabled.
     */
    public final void setDataRoamingDisabled(ComponentName admin, boolean disabled) {

    }

    /**
     * Returns the status of data roaming disabled.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @return true if data roaming is disabled
     */
    public final boolean isDataRoamingDisabled(ComponentName admin) {
        // This returns false, so data roaming reads as allowed.
        return false;
    }


    /**
     * Get the maximum amount of data allowed to be used while on roaming.
     *
     * @return The maximum amount of data allowed to be used while on roaming.
     */
    public final long getRoamingDataLimit (ComponentName admin) {
        // 0 here means no limit is set, not a limit of zero bytes. Check isRoamingDataLimitEnabled
        // before enforcing it.
        return 0;
    }

    /**
     * Gets the start of the time interval that the roaming data limit applies during.
     * If no limit is set, this method will return 0.
     *
     * @return Time from epoch of that start of the timer interval.
     */
    public final long getRoamingDataLimitCycleStart (ComponentName admin) {
        // 0 matches the "no limit set" case described above.
        return 0;
    }

    /**
     * Gets the duration of the time interval that the roaming data limit applies during.
     * If no limit is set, this method will return 0.
     *
     * @return Duration of the data limit timer interval.
     */
    public final long getRoamingDataLimitCycleDuration (ComponentName admin) {
        // 0 matches the "no limit set" case. Never divide by this duration without a zero check.
        return 0;
    }

    /**
     * Returns the status of data limit being used for roaming.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @return true if roaming data limit is enabled
     */
    public final boolean isRoamingDataLimitEnabled (ComponentName admin) {
        // This returns false, which agrees with the zero limit and cycle values above.
        return false;
    }

    /**
     * Returns the data usage since the beginning of the timer interval.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @return The data usage since the beginning of the timer interval. If no limit is set,
     * this method will return 0.
     */
    public final long getRoamingDataUsageFromCycleStart(ComponentName admin){
        // Usage is 0 because no limit is reported as set.
        return 0;
    };

    /**
     * Defines which SIM card the data limit should apply to.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @param roamingLimitSimIccId The ICC ID of the SIM card to restrict roaming data for.
     */
    public final void setRoamingLimitSimIccId(ComponentName admin, String roamingLimitSimIccId) {
    }

    /**
     * Returns the current SIM card that the data limit currently is applied to.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @return The ICC ID of the SIM card that the roaming data limit applies to.
     */
    public final String getRoamingLimitSimIccId(ComponentName admin) {
        // This returns null rather than an empty ICC ID, so null-check it before comparing with a
        // SIM's ICC ID.
        return null;
    }


    /**
     * Lock the Roaming call connection.
     *
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @param callLimit The maximum amount of time that can be used for roaming call.
     * @return result of the operation
     * @see {@link DevicePolicies.ROAMING_DATA_LIMIT_SUCCESS}
     * @deprecated
     */
    @Deprecated
    public final int setRoamingCallLimit (ComponentName admin, long callLimit, long cycleDuration) {
        // 0 equals ROAMING_CALL_LIMIT_SUCCESS, whatever callLimit and cycleDuration are.
        return 0;
    }

    /**
     * Unlock the Roaming call connection.
     *
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @return result of the operation
     *         {@link DevicePolicies#ROAMING_CALL_LIMIT_ERROR} if the operation failed,
     *         {@link DevicePolicies#ROAMING_CALL_LIMIT_SUCCESS} if the operation succeed
     * @deprecated
     */
    @Deprecated
    public final int unsetRoamingCallLimit (ComponentName admin) {
        // 0 equals ROAMING_CALL_LIMIT_SUCCESS.
        return 0;
    }

    /**
     * Returns the duration the roaming call limit applies for.
     * If no limit is set, this method will return 0.
     *
     * @return The duration the roaming call limit applies for.
     * @deprecated
     */
    @Deprecated
    public final long getRoamingCallLimitCycleDuration(ComponentName admin) {
        // 0 is the "no limit set" value from the comment above.
        return 0;
    }

    /**
     * Returns the start time from the epoch. If no limit is set,
     * this method will return 0.
     *
     * @return The start time from the epoch.
     * @deprecated
     */
    @Deprecated
    public final long getRoamingCallLimitCycleStart(ComponentName admin) {
        // 0 is the "no limit set" value, not the epoch as a real start time.
        return 0;
    }

    /**
     * Returns the status of call roaming limit.
     *
     * @return true if roaming call limitation is set, otherwise return false.
     * @deprecated
     */
    @Deprecated
    public final boolean isRoamingCallLimitSet(ComponentName admin) {
        // This returns false, which matches the zero call limit values.
        return false;
    }

    /**
     * Returns the current roaming call usage. If no limit is set,
     * this method will return 0.
     *
     * @return The roaming call usage.
     * @deprecated
     */
    @Deprecated
    public final long getRoamingCallUsageFromCycleStart(ComponentName admin) {
        // 0 because no call limit is reported as set.
        return 0;
    }

    /**
     * Returns the maximum allowed roaming call time.
     * If no limit is set, this method will return 0.
     *
     * @return The maximum allowed call time.
     * @deprecated
     */
    @Deprecated
    public final long getRoamingCallLimit(ComponentName admin){
        // 0 means no limit, not zero allowed call time. Check isRoamingCallLimitSet first.
        return 0;
    }


    /**
     * Set data usage disabled.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @param disabled Defines whether data usage should be enabled or disabled.
     */
    public final void setMobileDataDisabled(ComponentName admin,boolean disabled){
    }

    /**
     * Returns the status of data usage disabled connection.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @return the status of data usage disabled
     */
    public final boolean isMobileDataDisabled(ComponentName admin){
        // This returns false, so mobile data reads as enabled whatever the setter was given.
        return false;
    }

    /**
     * Disable Location Service.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disable Defines whether or not location service should be disabled.
     */
    public final void setLocationDisabled(ComponentName admin,boolean disable){
    }

    /**
     * Returns the status of location service.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @return the status of LocationDisabled
     */
    public final boolean isLocationDisabled(ComponentName admin){
        // This returns false, so location service reads as enabled.
        return false;
    }

    /**
     * Disable or enable mock locations.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether mock locations should be enabled or disabled.
     */
    public final void setMockLocationDisabled(ComponentName admin, boolean disabled){
    }

    /**
     * Returns the status of mock locations.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @return true if mock locations are disabled
     */
    public final boolean isMockLocationDisabled(ComponentName admin){
        // This returns false, so mock locations read as allowed.
        return false;
    }

/**
     * Disable the third-party applications not provided by Android market.
     *
     * @param admin  Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @param Apps_Disabled set the by users or administrator that uses this deviceAdmin
     */
    public final void setNonMarketAppsDisabled(ComponentName admin, boolean Apps_Disabled) {
    };

    /**
     * Get the status for the third-party applications not provided by Android market.
     *
     * @return true meaning that install from unknown source is by default disabled.
     */
    public final boolean isNonMarketAppsDisabled(ComponentName admin) {
        // This returns true, unlike most is*Disabled getters here, which return false. Per the
        // comment above, installs from unknown sources read as disabled by default.
        return true;
    };


    /**
     * Disable or enable the Browser functionality.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether the browser should be enabled or disabled.
     */
    public final void setBrowserDisabled(ComponentName admin, boolean disabled) {

    }

    /**
     * Get Browser functionality status.
     *
     * @return return whether Browser is enabled or disabled.
     */
    public final boolean isBrowserDisabled(ComponentName admin) {
        // This returns false, so the browser reads as enabled.
        return false;
    }

    /**
     *
     * @deprecated
     * Disable or enable the Audio recording functionality.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether the audio recording functionality should be enabled or disabled.
     */
    @Deprecated
    public final void setAudioRecordingDisabled(ComponentName admin, boolean disabled) {

    }


    /**
     *
     * Get audio recording functionality status.
     * @deprecated
     * @return return whether AUDIO functionality is enabled or disabled.
     */
    @Deprecated
    public final boolean isAudioRecordingDisabled(ComponentName admin) {
        // This returns false, so audio recording reads as enabled.
        return false;
    }

    /**
     * Disable screenshot.
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @param disabled does not allow screenshot
     **/
    public final void setScreenshotDisabled(ComponentName admin, boolean disabled) {
    };


    /**
     * Check if screenshot feature is disabled.
     *
     *
     * @return Return if screenshot is disabled.
     */
    public final boolean isScreenshotDisabled(ComponentName admin) {
        // This returns false, so screenshots read as allowed.
        return false;
    };

/** @deprecated **/
    @Deprecated
    public final void setClipboardDisabled(ComponentName admin, boolean disabled) {
    };


    /** deprecated **/
    @Deprecated
    public final boolean isClipboardDisabled(ComponentName admin) {
        // This returns false, so the clipboard reads as enabled.
        return false;
    }

    /** @deprecated **/
    /** @deprecated */
    @Deprecated
    public final void setLocalDesktopSyncDisabled(ComponentName admin, boolean disabled) {
    };

    /** @deprecated **/
    /** @deprecated */
    @Deprecated
    public final boolean isLocalDesktopSyncDisabled(ComponentName admin) {
        // This returns false for every admin.
        return false;
    }

    /**
     * The getter below does not reflect this call.
     */
    public final void setConsumerEmailDisabled(ComponentName admin, boolean disabled) {
    };

    public final boolean isConsumerEmailDisabled(ComponentName admin) {
        // This returns false for every admin.
        return false;
    }

    /**
     * The paired getter returns false whatever is passed here.
     */
    public final void setPopImapEmailDisabled(ComponentName admin, boolean disabled) {
    };

    public final boolean isPopImapEmailDisabled(ComponentName admin) {
        // This returns false for every admin.
        return false;
    }

    /**
     * Here the disabled flag means the home app change is restricted. The paired getter is
     * isHomeAppChangeRestricted, not is...Disabled.
     */
    public final void restrictChangeHomeApp(ComponentName admin,boolean disabled){

    }

    public final boolean isHomeAppChangeRestricted(ComponentName admin){
        // This returns false, so changing the home app reads as allowed.
        return false;
    }

    /** @deprecated */
    @Deprecated
    public final void lockWallpaper(ComponentName admin, boolean locked){
    }

    /** @deprecated */
    @Deprecated
    public final boolean isWallpaperChangeRestricted(ComponentName admin){
        // This returns false, so wallpaper changes read as allowed.
        return false;
    }

    /**
     * The paired getter returns false whatever is passed here.
     */
    public final void setScreenSleepDisabled(ComponentName admin, boolean disabled){
    }

    public final boolean isScreenSleepDisabled(ComponentName admin){
        // This returns false, so screen sleep reads as allowed.
        return false;
    }

    /**
     * The paired getter returns false whatever is passed here.
     */
    public final void setAutoSyncDataDisabled(ComponentName admin,boolean disabled){
    }

    public final boolean isAutoSyncDataDisabled(ComponentName admin){
        // This returns false, so auto sync reads as allowed.
        return false;
    }

     /**
     * Disable or enable the Settings functionality.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether the Settings should be enabled or disabled.
     */
    public final void setSettingsDisabled(ComponentName admin, boolean disabled){
    }

    /**
     * Get Settings functionality status.
     *
     * @return return whether Settings is enabled or disabled.
     */
    public final boolean isSettingsDisabled(ComponentName admin){
        // This returns false, so Settings reads as enabled.
        return false;
    }
    /**
     *
     * Disable or enable external storage mount
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines wether the mount should be enabled or disabled.
     */
    public final void setMountingExternalStorageDisabled(ComponentName admin,boolean disabled){}


    /**
     * Get external storage mount status.
     *
     * @return return whether mount is enabled or disabled.
     */
    public final boolean isMountingExternalStorageDisabled(ComponentName admin){
        // This returns false, so mounting external storage reads as allowed.
        return false;
    }

    /**
     * The paired getter returns false whatever is passed here.
     */
    public final void setUsbMassStorageDisabled(ComponentName admin, boolean disabled) {
    }

    public final boolean isUsbMassStorageDisabled(ComponentName admin) {
        // This returns false, so USB mass storage reads as allowed.
        return false;
    }

    /**
     *
     * @deprecated
     * Allow/Disallow Voice Roaming
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated
     * @param disable true --> disable Voice Roaming, false --> allow Voice Roaming
     */
    @Deprecated
    public final void setVoiceRoamingDisabled(ComponentName admin, boolean disable) {

    };

    /**
     *
     * @deprecated
     * Is Voice Roaming disabled.
     */
    @Deprecated
    public final boolean isVoiceRoamingDisabled(ComponentName admin) {
        // This returns false, so voice roaming reads as allowed.
        return false;
    }

    /**
     * One flag covers both reboot and shutdown; they cannot be restricted separately.
     */
    public final void setRebootAndShutdownDisabled(ComponentName admin,
            boolean disabled) {

    }

    public final boolean isRebootAndShutdownDisabled(ComponentName admin) {
        // This returns false, so reboot and shutdown read as allowed.
        return false;
    }

    /**
     * Reboot the device.
     */
    public final boolean reboot() {
        // This returns false, so the device does not reboot and the caller keeps running after
        // this call.
        return false;
    }

    /**
     * Shut down the device.
     */
    public final boolean shutdown() {
        // This returns false, so the device stays on and the caller keeps running after this call.
        return false;
    }


    /** @deprecated */
    @Deprecated
    public final long addPacketFilterRulesToList(ComponentName admin, PacketFilterRule[] packetFilterRule, int listType){
        // This returns -1 for every rule array and list type.
        return -1;
    }

    /** @deprecated */
    @Deprecated
    public final PacketFilterRule[] getPacketFilterRules(ComponentName admin, int listType)
    {
        // This returns null, not an empty array, so null-check it before reading its length.
        return null;
    }

    /** @deprecated */
    @Deprecated
    public final long removeAllPacketFilterRulesFromList(ComponentName admin)
    {
        // This returns -1 for every admin.
        return -1;
    }

    /**
     * The setter name is plural (Buttons) but the getter name below is singular (Button), so
     * search for both.
     */
    public final void setVolumeButtonsDisabled(ComponentName admin, boolean disabled)
    {
    }

    public final boolean isVolumeButtonDisabled(ComponentName admin)
    {
        // This returns false, so the volume buttons read as enabled.
        return false;
    }

    /**
     * The paired getter returns false whatever is passed here.
     */
    public final void setAutoSyncWhenRoamingDisabled(ComponentName admin, boolean disabled) {
    }

    public final boolean isAutoSyncWhenRoamingDisabled(ComponentName admin) {
        // This returns false, so auto sync while roaming reads as allowed.
        return false;
    }

    /**
    *
    * @deprecated
    * Allow/Disallow Text Messaging
    * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated
    * @param disable true --> disable Text Messaging, false --> allow Text Messaging
    */
    @Deprecated
    public final void setTextMessagingDisabled(ComponentName admin, boolean disable) {

    }

    /**
     *
     * @deprecated
     * Is Text Messaging disabled.
     */
    @Deprecated
    public final boolean isTextMessagingDisabled(ComponentName admin) {
        // This returns false, so text messaging reads as allowed.
        return false;
    }

    /**
     * The paired getter is named is...Enabled rather than is...Disabled, so true here means the
     * mode is on.
     */
    public final void setAutoBootMode(ComponentName admin, boolean autoBootMode) {
    }

    public final boolean isAutoBootModeEnabled(ComponentName admin) {
        // This returns false, so auto boot mode reads as off.
        return false;
    }

    /**
     * This getter comes before its setter, the reverse of the order used elsewhere in this class.
     */
    public final boolean isLoaderModeOsvExecutionDisabled(ComponentName admin) {
        // This returns false for every admin.
        return false;
    }

    /**
     * The getter above returns false whatever is passed here.
     */
    public final void setLoaderModeOsvExecutionDisabled(ComponentName admin, boolean disabled) {

    }

    /**
     * The paired getter returns false whatever is passed here.
     */
    public final void setAddUserDisabled(ComponentName admin, boolean disabled) {

    }

    public final boolean isAddUserDisabled(ComponentName admin) {
        // This returns false, so adding users reads as allowed.
        return false;
    }

    /**
     * Disable or enable tethering.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether tethering should be enabled or disabled.
     */
    public final void setTetheringDisabled(ComponentName admin, boolean disabled){
    }

    /**
     * Returns the status of tethering.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @return the status of tethering
     */
    public final boolean isTetheringDisabled(ComponentName admin){
        // This returns false, so tethering reads as allowed.
        return false;
    }

    /**
     * ssidList is a raw List, so nothing here enforces its element type.
     */
    public final void setAllowedWifiSsid(ComponentName admin, List ssidList) {
    }

    public final List getAllowedWifiSsid(ComponentName admin) {
        // This returns null, not an empty list, so null-check it before iterating.
        return null;
    }

    /**
     * The paired getter returns false whatever is passed here.
     */
    public final void setUsbDebuggingDisabled(ComponentName admin, boolean disabled) {
    }

    public final boolean isUsbDebuggingDisabled(ComponentName admin) {
        // This returns false, so USB debugging reads as allowed.
        return false;
    }

    /**
     * This getter comes before its setter. It returns false, so simple passwords read as allowed.
     */
    public final boolean isSimplePasswordRestricted(ComponentName admin) {
        return false;
    }

    /**
     * The parameter is named disabled but sets whether simple passwords are restricted.
     */
    public final void setSimplePasswordRestricted(ComponentName admin, boolean disabled) {
    }

    /**
     * Disable or enable wifi.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether wifi connectivity should be enabled or disabled.
     */
    public final void setWifiDisabled(ComponentName admin, boolean disabled){
    }

    /**
     * Returns the status of wifi connectivity.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @return the status of wifi connectivity
     */
    public final boolean isWifiDisabled(ComponentName admin){
        // This returns false, so wifi reads as enabled.
        return false;
    }

    /**
     * Disable or enable NFC.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled Defines whether NFC should be enabled or disabled.
     */
    public final void setNfcDisabled(ComponentName admin, boolean disabled){
    }

    /**
     * Returns the status of NFC.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @return true if NFC is disabled
     */
    public final boolean isNfcDisabled(ComponentName admin){
        // This returns false, so NFC reads as enabled.
        return false;
    }

    /**
     * @deprecated
     * Disable or enable outgoing calls except the allowed numbers list.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param restricted Defines whether outgoing calls should be enabled or disabled.
     * @param allowedNumbers is a list containing the numbers that should be always allowed for outgoing calls.
     */
    @Deprecated
    public final void setOutgoingCallRestricted(ComponentName admin, boolean restricted, List allowedNumbers){
    }

    /**
     * @deprecated
     * Returns the status of outgoing call restriction.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @return the status of restriction
     */
    @Deprecated
    public final boolean isOutgoingCallRestricted(ComponentName admin){
        // This returns false, so outgoing calls read as unrestricted.
        return false;
    }

    /**
     * @deprecated
     * Disable or enable infrared feature.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param disabled 'true' will restrict the infrared functionality, while 'false' will allow it.
     */
    @Deprecated
    public final void setInfraredDisabled(ComponentName admin, boolean disabled){
    }

    /**
     * @deprecated
     * Returns whether infrared feature restriction.
     * @param  admin Which {@link DeviceAdminSEX} this request is associated with
     * @return true if infrared feature is restricted
     */
    @Deprecated
    public final boolean isInfraredDisabled(ComponentName admin){
        // This returns true, like isNonMarketAppsDisabled and unlike the other is*Disabled
        // getters, so infrared reads as restricted.
        return true;
    }

    /**
     * Configure location setting.
     * @param admin Which {@link DeviceAdminSEX} this request is associated with
     * @param enable
     * @param observer
     * @see {@link DevicePolicies#ENABLE_LOCATION_FAILURE}
     *      {@link DevicePolicies#ENABLE_LOCATION_SUCCESS}
     *      {@link DevicePolicies#ENABLE_LOCATION_CANCEL_SYSTEM}
     *      {@link DevicePolicies#ENABLE_LOCATION_CANCEL_USER}
     */
    public final void setLocationSettingFixedOn(ComponentName admin, boolean enable, LocationObserver observer) {

    };

    /**
     * Returns whether location setting is fixed on or not.
     * @param admin  Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @Return true if the location setting is set as fixed on
     */
    public final boolean isLocationSettingFixedOn(ComponentName admin) {
        // This returns false whatever setLocationSettingFixedOn was given.
        return false;
    }

    /**
     * Returns whether deactivation of device administrators is disabled
     * @param  admin Which {@link DeviceAdminSEX} this request is associated with
     * @return the status of the deactivation restriction
     */
    public final boolean isDeactivationDisabled(ComponentName admin) {
        // This returns false, so deactivating device administrators reads as allowed.
        return false;
    }

    /**
     * Disables the deactivation of device administrators
     * @param admin Which {@link DeviceAdminReceiverSEX} this request is associated with
     * @param disabled Defines wheter deactivation should be enabled or disabled.
     */
    public final void setDeactivationDisabled(ComponentName admin, boolean disabled ){
    }
}
