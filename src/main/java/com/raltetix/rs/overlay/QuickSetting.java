/*
 * Bridges remote packet commands to device settings. readPacketOf reports grouped setting values,
 * isCommandAccepted changes one setting at a time, sendCommand opens settings screens and
 * sendMessage switches the system locale. Item codes are grouped in itemCodes. Each code is read
 * by getItemValue and written by isCommandAccepted, which share the screenTimeouts, dateFormats
 * and animationScales tables, so a written index reads back as the same index. Most settings are
 * reached by reflection through ReflectionInvoker or system service hooks, and failures become -1,
 * false or null. The constructor registers two broadcast receivers, and reset unregisters them.
 */
package com.raltetix.rs.overlay;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.text.format.DateFormat;
import android.util.Log;

import com.raltetix.commons.reflect.ReflectionInvoker;
import com.raltetix.device.BackgroundDataHelper;
import com.raltetix.device.BluetoothHelper;
import com.raltetix.device.ConfigurationHelper;
import com.raltetix.device.KeyStoreHelper;
import com.raltetix.rs.transport.PacketCodec;
import com.raltetix.util.ByteUtils;
import com.raltetix.rs.util.Decryptor;
import com.raltetix.rs.util.RemoteCallLog;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Holds the system service handles and lookup tables for one context. withContext keeps a single
 * shared instance in a static field, but each direct constructor call registers another pair of
 * receivers.
 */
public final class QuickSetting implements PacketCodec
{
    public static int DEFAULT_PAGE = 2;
    /**
     * Shared instance handed out by withContext; it is created on the first call and then kept, so
     * any context passed in later is ignored.
     */
    private static PacketCodec instance;
    private BluetoothHelper bluetoothHelper = new BluetoothHelper();
    /**
     * Used for every reflective settings read and write, for receiver registration and for
     * activity launches; sendCommand returns early when it is null.
     */
    Context context;
    /**
     * Index 0 holds null and indices 1 to 3 hold date patterns; code 380 writes and reads back the
     * position in this array, so reordering it changes the values sent over the wire.
     */
    private String[] dateFormats;
    /**
     * Screen timeout choices in milliseconds; code 410 sends and receives a position in this
     * array, e.g. index 2 means 60000 ms.
     */
    private int[] screenTimeouts;
    /**
     * Last scale array fetched from the window manager. Code 400 edits its first two entries in
     * place and writes the whole array back, so while this is null writes to 400 are refused.
     */
    private float[] animationScales;
    /**
     * Maps a group number to the item codes that readPacketOf reports for that group, in order.
     */
    private HashMap<Short, Short[]> itemCodes;
    private WifiManager wifiManager;
    private AudioManager audioManager;
    private final String TAG = "QuickSetting";
    
    /**
     * Created during field initialisation with a reference to this object, registered for
     * Bluetooth adapter state changes in the constructor and unregistered in reset.
     */
    private BroadcastReceiver bluetoothReceiver = new BluetoothStateReceiver(this);
    /**
     * Registered for locale change broadcasts in the constructor and unregistered in reset, like
     * the Bluetooth receiver above.
     */
    private BroadcastReceiver localeReceiver = new LocaleChangeReceiver(this);

    /**
     * Maps a command number to an intent action string for sendCommand by reading a static string
     * through ReflectionInvoker, using the name returned by Decryptor. Numbers 1, 3, 4, 6 to 11,
     * 13, 15, 31, 37, 39, 45 and 54 each have a lookup, and 56 has one only on older platforms.
     * Every other number, and any exception during a lookup, gives null, so sendCommand falls back
     * to opening an explicit class.
     */
    private static String getSettingKey(final short key) {
        if (key != 1) {
            if (key != 31) {
                if (key != 37) {
                    if (key != 39) {
                        if (key != 45) {
                            if (key == 54) {
                                try {
                                    return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                }
                                catch (Exception ex) {
                                    return null;
                                }
                            }
                            if (key != 56) {
                                switch (key) {
                                    default: {
                                        return null;
                                    }
                                    case 3: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 4: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 6: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 7: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 8: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 9: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 10: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 11: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 13: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                    case 15: {
                                        try {
                                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                        }
                                        catch (Exception ex) {
                                            return null;
                                        }
                                    }
                                }
                            }
                            // Reached only for key 56; on platform levels above 8 it yields null,
                            // so sendCommand opens the StorageUse page that getPageClassName gives
                            // for 56.
                            if (Build.VERSION.SDK_INT <= 8) {
                                try {
                                    return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                                }
                                catch (Exception ex) {
                                    return null;
                                }
                            }
                            return null;
                        }
                        try {
                            return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                        }
                        catch (Exception ex) {
                            return null;
                        }
                    }
                    try {
                        return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                    }
                    catch (Exception ex) {
                        return null;
                    }
                }
                try {
                    return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                }
                catch (Exception ex) {
                    return null;
                }
            }
            else {
                try {
                    return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
                }
                catch (Exception ex) {
                    return null;
                }
            }
        }
        else {
            try {
                return ReflectionInvoker.getStaticString(Decryptor.decrypt(""));
            }
            catch (Exception ex) {
                return null;
            }
        }
    }

    /**
     * Maps a command number to an activity class name for sendCommand's fallback route. Numbers 2
     * and 16 ask DeviceModel for a device-specific component, the others have fixed names. Unknown
     * numbers give null, which sendCommand turns into ActivityNotFoundException.
     */
    private static String getPageClassName(final short n) {
        if (n == 2) {
            return DeviceModel.getInstance().getCallComponent().getClassName();
        }
        if (n == 5) {
            return "com.android.settings.SoundAndDisplaySettings";
        }
        if (n == 12) {
            return "com.android.settings.VoiceInputOutputSettings";
        }
        if (n != 16) {
            if (n == 32) {
                return "com.android.phone.Settings";
            }
            if (n == 40) {
                return "com.android.settings.ZoneList";
            }
            // The outer switch's default falls into a second switch, so 42, 43 and 44 are still
            // matched and anything else returns null; e.g. both 43 and 57 give PowerUsageSummary.
            switch (n) {
                default: {
                    switch (n) {
                        default: {
                            return null;
                        }
                        case 42: {
                            return "com.android.settings.deviceinfo.Status";
                        }
                        case 43: {
                            return "com.android.settings.fuelgauge.PowerUsageSummary";
                        }
                        case 44: {
                            return "com.android.settings.ChooseLockGeneric";
                        }
                    }
                }
                case 38: {
                    return "com.android.settings.MediaFormat";
                }
                case 37: {
                    return "com.android.settings.DevelopmentSettings";
                }
                case 36: {
                    return "com.android.settings.IccLockSettings";
                }
                case 53: {
                    return "com.android.settings.DeviceAdminSettings";
                }
                case 52: {
                    return "com.android.phone.GsmUmtsAdditionalCallOptions";
                }
                case 51: {
                    return "com.android.settings.vpn.VpnSettings";
                }
                case 55: {
                    return "com.android.settings.RunningServices";
                }
                case 56: {
                    return "com.android.settings.applications.StorageUse";
                }
                case 57: {
                    return "com.android.settings.fuelgauge.PowerUsageSummary";
                }
                case 58: {
                    return "com.google.android.voicesearch.VoiceSearchPreferences";
                }
                case 59: {
                    return "com.android.settings.TextToSpeechSettings";
                }
            }
        }
        else {
            return DeviceModel.getInstance().getAboutPhoneComponent().getClassName();
        }
    }

    /**
     * Picks the package that owns the class from getPageClassName: 2, 32 and 52 belong to the
     * phone package and 58 to voice search. Everything else, including 16 and unknown numbers,
     * gets the settings package.
     */
    private static String getPackageName(final short n) {
        return (n == 2 || n == 32 || n == 52) ? "com.android.phone" : ((n == 58) ? "com.google.android.voicesearch" : "com.android.settings");
    }

    /**
     * Reflectively calls getInstance and then test on the platform KeyStore class and returns the
     * integer status. It returns -1 when the class or methods cannot be reached or getInstance
     * returns null. Method.invoke ignores its receiver argument for a static method, so passing
     * KeyStore.class has no effect there.
     */
    private static int queryKeyStoreState() {
        int intValue = -1;
        try {
            final Object invoke = Class.forName("android.security.KeyStore").getMethod("getInstance").invoke(KeyStore.class);
            if (invoke != null) {
                intValue = (Integer)Class.forName("android.security.KeyStore").getMethod("test").invoke(invoke);
            }
        }
        catch (Exception ex) {
        }
        return intValue;
    }

    /**
     * Builds the lookup tables, caches WifiManager and AudioManager, hands the ConnectivityManager
     * to BackgroundDataHelper and takes the initial animation scales before registering the
     * receivers; itemCodes is filled last.
     */
    public QuickSetting(final Context context) {
        this.dateFormats = new String[] { null, "MM-dd-yyyy", "dd-MM-yyyy", "yyyy-MM-dd" };
        this.screenTimeouts = new int[] { 15000, 30000, 60000, 120000, 600000 };
        this.context = context;
        // The string keys "wifi", "audio" and "connectivity" are the values of the matching
        // Context service-name constants.
        this.wifiManager = (WifiManager)context.getSystemService("wifi");
        this.audioManager = (AudioManager)context.getSystemService("audio");
        BackgroundDataHelper.INSTANCE.setManager((ConnectivityManager)context.getSystemService("connectivity"));
        // A null result leaves code 400 unwritable until getItemValue(400) fetches the scales
        // again and refreshes this field.
        this.animationScales = getAnimationScales();
        // Each registration pairs with an unregister in reset; without that call the receivers
        // stay registered for as long as the context lives.
        this.context.registerReceiver(this.bluetoothReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        this.context.registerReceiver(this.localeReceiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
        this.initItemMap();
    }

    /**
     * Returns the shared instance and creates it with the given context only when none exists yet.
     * The object this is called on need not be the one returned.
     */
    @Override
    public final PacketCodec withContext(final Context context) {
        if (instance == null) {
            instance = new QuickSetting(context);
        }
        return instance;
    }

    /**
     * Gets the window service binder from ServiceManager, converts it with
     * IWindowManager.Stub.asInterface and calls getAnimationScales on the result, logging each
     * value. Any reflective failure is logged with its stack trace and yields null.
     */
    private static float[] getAnimationScales() {
        try {
            final Method declaredMethod = Class.forName("android.view.IWindowManager$Stub").getDeclaredMethod("asInterface", IBinder.class);
            final Method declaredMethod2 = Class.forName("android.os.ServiceManager").getDeclaredMethod("getService", String.class);
            final float[] scales = (float[])Class.forName("android.view.IWindowManager").getDeclaredMethod("getAnimationScales")
                    .invoke(declaredMethod.invoke(null, (IBinder)declaredMethod2.invoke(null, "window")));
            RemoteCallLog.error("QuickSetting", "getAnimationScales : true");
            for (float scale : scales) {
                RemoteCallLog.error("QuickSetting", "scale : " + scale);
            }
            return scales;
        }
        catch (Exception ex) {
            RemoteCallLog.error("QuickSetting", Log.getStackTraceString(ex));
            return null;
        }
    }

    /**
     * Follows the same binder path as getAnimationScales and passes the whole array as the single
     * argument of setAnimationScales. Returns true only when no exception was thrown along the
     * way.
     */
    private static boolean setAnimationScales(final float[] array) {
        try {
            final Method declaredMethod = Class.forName("android.view.IWindowManager$Stub").getDeclaredMethod("asInterface", IBinder.class);
            final Method declaredMethod2 = Class.forName("android.os.ServiceManager").getDeclaredMethod("getService", String.class);
            final Method declaredMethod3 = Class.forName("android.view.IWindowManager").getDeclaredMethod("setAnimationScales", float[].class);
            declaredMethod3.invoke(declaredMethod.invoke(null, (IBinder)declaredMethod2.invoke(null, "window")), new Object[] { array });
            RemoteCallLog.error("QuickSetting", "setAnimationSclae : true");
            return true;
        }
        catch (Exception ex) {
            RemoteCallLog.error("QuickSetting", Log.getStackTraceString(ex));
            return false;
        }
    }

    /**
     * Asks PackageManager.resolveActivity, with MATCH_DEFAULT_ONLY (65536), whether the named
     * component exists. If it does, builds a fresh MAIN intent with FLAG_ACTIVITY_NEW_TASK
     * (268435456) aimed at the resolved package and activity name. Null means nothing matched;
     * sendCommand uses only that null check.
     */
    private static Intent resolveActivityIntent(final PackageManager packageManager, final String packageName, final String className) {
        RemoteCallLog.info(className, "getResolveActivityIntent packageName(" + packageName + "), className(" + className + ")");
        final Intent intent = new Intent();
        intent.setClassName(packageName, className);
        final ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 65536);
        RemoteCallLog.info(className, "info : " + resolveActivity);
        if (resolveActivity != null) {
            final Intent resolved = new Intent();
            resolved.setAction("android.intent.action.MAIN");
            resolved.setFlags(268435456);
            resolved.setClassName(resolveActivity.activityInfo.packageName, resolveActivity.activityInfo.name);
            return resolved;
        }
        return null;
    }

    /**
     * Groups item codes by the numbers readPacketOf receives; e.g. group 8 holds 300 and 310, so
     * its packet is 6 bytes. Group 5 is empty, so readPacketOf returns null for it. Codes 340 and
     * 360 have no case in getItemValue, so they always report -1.
     */
    private void initItemMap() {
        (this.itemCodes = new HashMap<>()).put((short)1, new Short[] { 100, 110, 120, 130, 140, 150 });
        this.itemCodes.put((short)3, new Short[] { 160, 170, 180, 190, 200, 210 });
        this.itemCodes.put((short)4, new Short[] { 390, 400, 410 });
        this.itemCodes.put((short)5, new Short[0]);
        this.itemCodes.put((short)6, new Short[] { 220, 230, 240, 250, 260 });
        this.itemCodes.put((short)7, new Short[] { 270, 280, 290 });
        this.itemCodes.put((short)8, new Short[] { 300, 310 });
        this.itemCodes.put((short)9, new Short[] { 320, 330 });
        this.itemCodes.put((short)11, new Short[] { 340 });
        this.itemCodes.put((short)12, new Short[] { 501 });
        this.itemCodes.put((short)13, new Short[] { 503 });
        this.itemCodes.put((short)15, new Short[] { 350, 360, 370, 380 });
    }

    @Override
    public final void sendMessage(final String localeName) {
        RemoteCallLog.debug("devlog", "received loc : " + localeName);
        for (final Locale locale : Locale.getAvailableLocales()) {
            if (locale.toString().equals(localeName)) {
                try {
                    final Configuration configuration = ConfigurationHelper.getConfiguration();
                    ConfigurationHelper.setLocale(configuration, locale);
                    ConfigurationHelper.updateConfiguration(configuration);
                    return;
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            }
        }
    }

    @Override
    public final byte[] readPacketOf(final short n) {
        final Short[] array = this.itemCodes.get(n);
        if (array != null) {
            if (array.length != 0) {
                // each item: 2-byte code followed by a 1-byte value
                final byte[] array2 = new byte[array.length * 2 + array.length];
                int offset = 0;
                for (final Short code : array) {
                    final short itemCode = code;
                    System.arraycopy(ByteUtils.shortToBytes(itemCode), 0, array2, offset, 2);
                    offset += 2;
                    try {
                        array2[offset] = this.getItemValue(itemCode);
                    }
                    catch (Exception ex) {
                        array2[offset] = -1;
                    }
                    ++offset;
                }
                return array2;
            }
        }
        return null;
    }

    @Override
    public final byte[] readPacket() {
        final Locale locale = Locale.getDefault();
        byte[] array = null;
        try {
            array = locale.getDisplayLanguage().getBytes("UTF-16LE");
        }
        catch (UnsupportedEncodingException ex) {
            return null;
        }
        final byte[] array2 = new byte[array.length + 2 + 2];
        System.arraycopy(ByteUtils.shortToBytes((short)342), 0, array2, 0, 2);
        System.arraycopy(array, 0, array2, 2, array.length);
        return array2;
    }

    @Override
    public final byte[] getBuffer() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        final Locale[] availableLocales = Locale.getAvailableLocales();
        // Walking backwards means a display name shared by several locales ends up with the code
        // of the lowest-indexed one, because later puts overwrite earlier ones.
        for (int i = availableLocales.length - 1; i >= 0; --i) {
            hashMap.put(availableLocales[i].getDisplayLanguage(), availableLocales[i].getLanguage());
        }
        final StringBuffer sb = new StringBuffer();
        final Set<String> keySet = hashMap.keySet();
        for (final String s : keySet) {
            sb.append(s + "/" + hashMap.get(s) + ",");
        }
        final StringBuffer append = sb.append("end/end");
        byte[] bytes = null;
        try {
            bytes = append.toString().getBytes("UTF-16LE");
        }
        catch (UnsupportedEncodingException ex) {
            return null;
        }
        final byte[] array = new byte[2 + bytes.length];
        System.arraycopy(ByteUtils.shortToBytes((short)341), 0, array, 0, 2);
        System.arraycopy(bytes, 0, array, 2, bytes.length);
        return array;
    }

    @Override
    public final void sendCommandWithData(final short n, final String s) {
    }

    @Override
    public final boolean isCommandAccepted(final short n, final byte b) {
        switch (n) {
            case 503: {
                try {
                    // Unlike the on/off cases, 501 and 503 pass the raw byte and return the
                    // invoker's own boolean, or false if it throws.
                    return ReflectionInvoker.invokeBooleanMethodWithFieldSecond(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")), Byte.valueOf(b));
                }
                catch (Exception ex) {
                    return false;
                }
            }
            case 501: {
                try {
                    return ReflectionInvoker.invokeBooleanMethodWithFieldSecond(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")), Byte.valueOf(b));
                }
                catch (Exception ex) {
                    return false;
                }
            }
            case 410: {
                // b is an index into screenTimeouts, e.g. 3 writes 120000 ms; an index of 5 or
                // more falls through to the final false.
                if (b < this.screenTimeouts.length) {
                    try {
                        ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(this.screenTimeouts[b]));
                    }
                    catch (Exception ex) {
                    }
                    return true;
                }
                break;
            }
            case 400: {
                // Without a cached scale array nothing is written and the code falls through to
                // the final false.
                if (this.animationScales != null) {
                    // b is 0, 1 or 2 and is stored as two decimal digits: the ones digit goes to
                    // the first scale and the tens digit to the second. 0 gives 0/0, 1 gives 1/0,
                    // and 2 is remapped to 11, giving 1/1, which getItemValue reads back as 2.
                    int value = b;
                    if (b == 2) {
                        value = 11;
                    }
                    try {
                        if (this.animationScales.length > 0) {
                            this.animationScales[0] = value % 10;
                        }
                        if (this.animationScales.length >= 2) {
                            this.animationScales[1] = value / 10 % 10;
                        }
                        return setAnimationScales(this.animationScales);
                    }
                    catch (Exception ex) {
                        return false;
                    }
                }
                break;
            }
            case 390: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 380: {
                // Index 0 writes the null entry of dateFormats, and getItemValue reads back 0
                // whenever the stored format is null or empty.
                if (b < this.dateFormats.length) {
                    try {
                        ReflectionInvoker.invokeBooleanMethodWithType(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), this.dateFormats[b]);
                    }
                    catch (Exception ex) {
                    }
                    return true;
                }
                break;
            }
            case 370: {
                try {
                    // 0 selects the 12-hour clock and anything else 24-hour, matching
                    // DateFormat.is24HourFormat on the read side.
                    ReflectionInvoker.invokeBooleanMethodWithType(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), b == 0 ? "12" : "24");
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 350: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 310: {
                ContentResolver.setMasterSyncAutomatically(b != 0);
                return true;
            }
            case 300: {
                BackgroundDataHelper.INSTANCE.setBackgroundDataSetting(b != 0);
                return true;
            }
            case 290: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithFieldSecond(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 280: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithFieldSecond(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 270: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithFieldSecond(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 250: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 230: {
                try {
                    // Location providers are switched by name through ReflectionInvoker: 230 uses
                    // the gps provider and 220 the network provider, each enabled for any non-zero
                    // b.
                    ReflectionInvoker.setLocationProviderEnabled(this.context, "gps", Boolean.valueOf(b != 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 220: {
                try {
                    ReflectionInvoker.setLocationProviderEnabled(this.context, "network", Boolean.valueOf(b != 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 210: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 200: {
                try {
                    // This branch and 170 pass the name from Decryptor straight to the invoker
                    // without a getStaticText lookup, and getItemValue reads 200 and 170 the same
                    // way.
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, Decryptor.decrypt(""), Integer.valueOf(b == 0 ? 0 : 1));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 190: {
                // The in-process sound effects are unloaded for 0 and loaded otherwise, before the
                // stored flag is written.
                if (b == 0) {
                    this.audioManager.unloadSoundEffects();
                }
                else {
                    this.audioManager.loadSoundEffects();
                }
                try {
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 180: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 170: {
                // b picks one of four modes, each a stored flag plus a ringer vibrate setting (0
                // off, 1 on, 2 only when silent): 0 gives 1/1, 1 gives 0/0, 2 gives 1/2 and 3
                // gives 0/1. getItemValue decodes the same pairs. Any other b sets vibrateSetting
                // to -1 and returns false before anything is written.
                int storedValue;
                int vibrateSetting = 2;
                switch (b) {
                    case 0: {
                        storedValue = 1;
                        vibrateSetting = 1;
                        break;
                    }
                    case 1: {
                        storedValue = 0;
                        vibrateSetting = 0;
                        break;
                    }
                    case 2: {
                        storedValue = 1;
                        break;
                    }
                    case 3: {
                        storedValue = 0;
                        vibrateSetting = 1;
                        break;
                    }
                    default: {
                        storedValue = 0;
                        vibrateSetting = -1;
                        break;
                    }
                }
                if (vibrateSetting == -1) {
                    return false;
                }
                try {
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, Decryptor.decrypt(""), Integer.valueOf(storedValue));
                }
                catch (Exception ex) {
                }
                // Type 0 is the ringer vibrate type; this runs after the stored flag write and is
                // still reached if that write threw.
                this.audioManager.setVibrateSetting(0, vibrateSetting);
                return true;
            }
            case 160: {
                // 0 means normal ringing (mode 2). Any other b quiets the ringer: vibrate mode 1,
                // or silent mode 0 when the ringer vibrate setting is off. Reads report 0 for
                // normal and 1 for either quiet mode.
                int ringerMode = 2;
                final int vibrateSetting = this.audioManager.getVibrateSetting(0);
                final AudioManager audioManager = this.audioManager;
                if (b != 0) {
                    ringerMode = ((vibrateSetting == 0) ? 0 : 1);
                }
                audioManager.setRingerMode(ringerMode);
                return true;
            }
            case 140: {
                // 0 selects connectable-only scan mode (21) and anything else connectable and
                // discoverable (23); reads report 1 only for 23.
                this.bluetoothHelper.setScanMode(b == 0 ? 21 : 23);
                return true;
            }
            case 130: {
                // A request during a transition returns false without any change. In a stable
                // state 0 disables and anything else enables, and the helper's outcome is not
                // checked. State 12 is what getItemValue reports as on.
                final int state = this.bluetoothHelper.getBluetoothState();
                // skip while the adapter is turning on or off
                if (state != 13 && state != 11) {
                    if (b == 0) {
                        this.bluetoothHelper.disable();
                    }
                    else {
                        this.bluetoothHelper.enable();
                    }
                    return true;
                }
                return false;
            }
            case 120: {
                try {
                    ReflectionInvoker.invokeBooleanMethodWithFieldSecond(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")), Integer.valueOf(b != 0 ? 1 : 0));
                }
                catch (Exception ex) {
                }
                return true;
            }
            case 110: {
                this.wifiManager.setWifiEnabled(b != 0);
                return true;
            }
            case 100: {
                try {
                    // Unlike the on/off cases, the raw byte is stored, so values other than 0 and
                    // 1 are written as given.
                    ReflectionInvoker.invokeBooleanMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(b));
                }
                catch (Exception ex) {
                }
                // The broadcast goes out after the setting write and carries a boolean state extra
                // that is true for any non-zero b.
                final Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
                intent.putExtra("state", b != 0);
                this.context.sendBroadcast(intent);
                return true;
            }
            default: {
                break;
            }
        }
        return false;
    }

    /**
     * Reads the current value of one item code as a byte, using the same encodings
     * isCommandAccepted accepts. Integer results are narrowed by a cast, so only the low 8 bits
     * survive (e.g. 300 becomes 44). Read failures and unknown codes give -1.
     */
    private byte getItemValue(final short n) {
        switch (n) {
            case 503: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 501: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 410: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    break;
                }
                // Only an exact match counts: a stored timeout that is not in the table, such as
                // 45000 ms, reads back as -1 through the final return.
                for (int index = 0; index < this.screenTimeouts.length; index++) {
                    if (this.screenTimeouts[index] == value) {
                        return (byte)index;
                    }
                }
                break;
            }
            case 400: {
                // The scales are fetched again here and replace the cached array, so the next
                // write to code 400 starts from the current values.
                this.animationScales = getAnimationScales();
                int scaleValue;
                if (this.animationScales != null) {
                    if (this.animationScales.length > 0) {
                        // Each scale is rounded to the nearest whole number. The first gives the
                        // ones digit and the second, masked to 0..7, the tens digit; e.g. scales
                        // 1.0 and 1.0 give 11, and 0.5 and 0 give 1.
                        scaleValue = (int)(this.animationScales[0] + 0.5f) % 10;
                    }
                    else {
                        scaleValue = 0;
                    }
                    if (this.animationScales.length >= 2) {
                        scaleValue += ((int)(this.animationScales[1] + 0.5f) & 7) * 10;
                    }
                }
                else {
                    scaleValue = 0;
                }
                // clamp the combined scale value to the range 0..2
                int level = 0;
                int best = 0;
                // The loop keeps the largest index from 0 to 2 that is not above scaleValue, so 0
                // reads as 0, 1 as 1, and 11 or any other value of 2 or more as 2.
                for (int index = 0; index < 3; index++) {
                    if (index <= scaleValue && index > best) {
                        level = index;
                        best = level;
                    }
                }
                return (byte)level;
            }
            case 390: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 380: {
                String format = null;
                try {
                    format = ReflectionInvoker.invokeStringMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                }
                // A null or empty stored format reads as 0, the null slot of dateFormats; a format
                // not in the table leaves the switch and returns -1, e.g. "dd-MM-yyyy" reads as 2.
                if (format != null && !format.equals("")) {
                    for (int index = 1; index < this.dateFormats.length; index++) {
                        if (format.equals(this.dateFormats[index])) {
                            return (byte)index;
                        }
                    }
                    break;
                }
                return 0;
            }
            case 370: {
                return (byte)(DateFormat.is24HourFormat(this.context) ? 1 : 0);
            }
            case 350: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 330: {
                int value;
                try {
                    // 330 and 320 pass an extra argument (1 and 0) to the invoker, and 330 uses
                    // the name from Decryptor directly; neither code has a write branch in
                    // isCommandAccepted.
                    value = ReflectionInvoker.invokeIntMethodWithFieldSecond(this.context, Decryptor.decrypt(""), Integer.valueOf(1));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 320: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodWithFieldSecond(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")), Integer.valueOf(0));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 310: {
                return (byte)(ContentResolver.getMasterSyncAutomatically() ? 1 : 0);
            }
            case 300: {
                return (byte)(BackgroundDataHelper.INSTANCE.getBackgroundDataSetting() ? 1 : 0);
            }
            case 290: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 280: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 270: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 260: {
                // Read-only: 1 when the key store test returns the helper's no-error code,
                // otherwise 0.
                return (byte)(KeyStoreHelper.getKeyStoreTestResult() == KeyStoreHelper.noErrorCode ? 1 : 0);
            }
            case 250: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 230: {
                int value;
                try {
                    value = ReflectionInvoker.isLocationProviderEnabled(this.context, "gps") ? 1 : 0;
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 220: {
                int value;
                try {
                    value = ReflectionInvoker.isLocationProviderEnabled(this.context, "network") ? 1 : 0;
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 210: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 200: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, Decryptor.decrypt(""));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 190: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 180: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 170: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, Decryptor.decrypt(""));
                }
                catch (Exception ex) {
                    return -1;
                }
                // Decodes the mode pairs written by code 170. Vibrate setting 0 is mode 1 and 2 is
                // mode 2, while 1 splits on the stored flag into mode 0 (flag set) or 3 (flag
                // clear). Any other setting reports -1.
                switch (this.audioManager.getVibrateSetting(0)) {
                    case 0: {
                        return 1;
                    }
                    case 1: {
                        return (byte)(value != 0 ? 0 : 3);
                    }
                    case 2: {
                        return 2;
                    }
                    default: {
                        return -1;
                    }
                }
            }
            case 160: {
                return (byte)(this.audioManager.getRingerMode() == 2 ? 0 : 1);
            }
            case 150: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 140: {
                return (byte)(this.bluetoothHelper.getScanMode() == 23 ? 1 : 0);
            }
            case 130: {
                return (byte)(this.bluetoothHelper.getBluetoothState() == 12 ? 1 : 0);
            }
            case 120: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            case 110: {
                if (this.wifiManager.isWifiEnabled()) {
                    return 1;
                }
                return 0;
            }
            case 100: {
                int value;
                try {
                    value = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
                }
                catch (Exception ex) {
                    return -1;
                }
                return (byte)value;
            }
            default: {
                break;
            }
        }
        return -1;
    }

    @Override
    public final void reset() {
        try {
            this.context.unregisterReceiver(this.bluetoothReceiver);
            this.context.unregisterReceiver(this.localeReceiver);
        }
        catch (Exception ex) {}
    }

    @Override
    public final void sendCommand(final short n) {
        if (this.context == null) {
            return;
        }
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an activity.
        intent.setFlags(268435456);
        final String settingKey = getSettingKey(n);
        if (settingKey != null) {
            // The action replaces MAIN on this shared intent and stays set if the launch fails and
            // the explicit-class route below reuses the same intent.
            intent.setAction(settingKey);
            try {
                this.context.getApplicationContext().startActivity(intent);
                return;
            }
            catch (Exception ex) {}
        }
        final String pageClassName = getPageClassName(n);
        final String packageName = getPackageName(n);
        if (pageClassName == null) {
            throw new ActivityNotFoundException("The page doesn't exist.");
        }
        intent.setClassName(packageName, pageClassName);
        DeviceModel.getInstance();
        if (!DeviceModel.isPhone(this.context)) {
            throw new ActivityNotFoundException("This is not Phone Type.");
        }
        final PackageManager packageManager = this.context.getPackageManager();
        // Only the null check matters here; the intent launched below is the one built in this
        // method, with the class set above.
        if (resolveActivityIntent(packageManager, packageName, pageClassName) == null) {
            throw new ActivityNotFoundException("The page doesn't exist.");
        }
        this.context.getApplicationContext().startActivity(intent);
    }
}
