package com.raltetix.rs.sysinfo;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;

import com.raltetix.commons.reflect.ProcessInvoker;
import com.raltetix.commons.reflect.ReflectionInvoker;
import com.raltetix.config.Settings2;
import com.raltetix.device.SignalStrengthHelper;
import com.raltetix.rs.util.AppContext;
import com.raltetix.util.ByteUtils;
import com.raltetix.rs.util.Decryptor;
import com.raltetix.rs.util.DisplayUtil;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.RootUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SystemInfo {
	private static final int KEY_RESOLUTION = 13;
	private static final int KEY_ACCOUNT_AUTH = 19;
	private static final int KEY_WIFI_STATE = 21;
	private static final int KEY_LANGUAGE = 22;
	private static final int KEY_ACCOUNTS = 23;
	private static final int KEY_BACKGROUND_DATA = 24;
	private static final int KEY_AUTO_SYNC = 25;
	private static final int KEY_RINGER_MODE = 26;
	private static final int KEY_CREDENTIAL = 28;
	private static final int KEY_CERTIFICATE = 29;
	private static final int KEY_RING_VOLUME = 32;
	private static final int KEY_MUSIC_VOLUME = 33;
	private static final int KEY_WIFI_SSID = 36;
	private static final int KEY_DEVICE_NAME = 37;
	private static final int KEY_MEMORY_INFO = 100;
	private static final int KEY_WIFI_SCAN = 101;
	private static final int KEY_WIFI_DETAIL = 102;
	private static final int KEY_BATTERY_INFO = 103;
	private static final int MIN_RSSI = -100;
	private static final int MAX_RSSI = -55;
	public static String serialInfo = "";
	private static final String TAG = "SystemInfo";
	private static String SEPARATOR = "&&";
	private static String YES_TEXT = "YES";
	private static String NO_TEXT = "NO";
	private static String ON_TEXT = "ON";
	private static String OFF_TEXT = "OFF";
	private static String EMPTY_TEXT = "EMPTY";
	private final String USE_TEXT = "USE";
	private final String UNUSE_TEXT = "UNUSE";
	private Context context;
	String signalLevel;
	private TelephonyManager telephonyManager;
	ServiceState serviceState;
	private boolean released;
	private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
	public PhoneStateListener phoneListener;
	private Point screenSize;
	private String[] memoryValues;
	SignalStrengthHelper signalHelper = SignalStrengthHelper.INSTANCE;
	int networkMode = 0;
	final int LEVEL_NONE = 0;
	final int LEVEL_POOR = 1;
	final int LEVEL_FAIR = 2;
	final int LEVEL_GOOD = 3;

	private static String getCompatTag() {
		if(Settings2.rootInfoEnabled) {
			return "2&/" + getFlagText() + "&/" + getYesNoCode() + "&&";
		} else {
			return "";
		}
	}

	private static StringBuffer collectSettings() {
		StringBuffer settings = new StringBuffer();
		settings.append(formatEntryPipe(0, BatteryInfo.status));
		settings.append(formatEntryPipe(5, BatteryInfo.temperature));
		settings.append(formatEntryPipe(1, BatteryInfo.health));
		settings.append(formatEntryPipe(2, BatteryInfo.level));
		settings.append(formatEntryPipe(4, BatteryInfo.voltage));
		settings.append(formatEntryPipe(3, BatteryInfo.plugged));
		return settings;
	}

	final boolean isCdmaMode() {
		return !this.signalHelper.isStrengthMissing() && !this.signalHelper.isGsmSignal();
	}

	void updateSignalStrength() {
		if(this.signalHelper.isStrengthMissing() || !this.hasService()) {
			RemoteCallLog.debug("SystemInfo", "updateTelephonySignalStrength: no service");
			this.signalHelper.setStrength((SignalStrength)null);
			return;
		}

		int level;
		if(this.isLteNetwork() && Build.VERSION.SDK_INT >= 17) {
			int rsrp = this.signalHelper.getLteRsrp();
			int snr = this.signalHelper.getLteRssnr();
			this.signalLevel = formatLteLevel(rsrp, snr);
		} else if(Build.VERSION.SDK_INT >= 14) {
			level = this.signalHelper.getLevel();
			this.signalLevel = getIcsSignalLevelPercent(level);
			RemoteCallLog.info("SystemInfo", "updateTelephonySignalStrength(ics) : " + this.signalLevel);
		} else if(Build.VERSION.SDK_INT >= 11 && this.isLteNetwork()) {
			level = this.signalHelper.getDbm();
			if(level >= -75) {
				this.signalLevel = "100%";
			} else if(level >= -85) {
				this.signalLevel = "75%";
			} else if(level >= -95) {
				this.signalLevel = "50%";
			} else if(level >= -100) {
				this.signalLevel = "25%";
			} else {
				this.signalLevel = "0%";
			}
		} else if(!this.isCdmaMode()) {
			RemoteCallLog.info("SystemInfo", "communication mode : GSM");
			level = this.signalHelper.getGsmSignalStrength();
			if(level <= 2 || level == 99) {
				this.signalLevel = "0%";
			} else if(level >= 12) {
				this.signalLevel = "100%";
			} else if(level >= 8) {
				this.signalLevel = "75%";
			} else if(level >= 5) {
				this.signalLevel = "50%";
			} else {
				this.signalLevel = "25%";
			}
		} else {
			if(this.serviceState != null) {
				RemoteCallLog.info("SystemInfo", "ServiceState:" + this.serviceState.toString());
			}

			if(this.networkMode == LEVEL_NONE && this.isEvdo()) {
				RemoteCallLog.info("SystemInfo", "communication mode : EVDO");
				level = evdoLevel(this.signalHelper.getStrength());
			} else {
				RemoteCallLog.info("SystemInfo", "communication mode : CDMA");
				level = cdmaLevel(this.signalHelper.getStrength());
			}

			if(level == 0) {
				this.signalLevel = "0%";
			} else if(level == 4) {
				this.signalLevel = "100%";
			} else if(level == 3) {
				this.signalLevel = "75%";
			} else if(level == 2) {
				this.signalLevel = "50%";
			} else {
				this.signalLevel = "25%";
			}
		}

	}

	private boolean hasService() {
		if(this.serviceState != null) {
			int state = this.serviceState.getState();
			return state != ServiceState.STATE_OUT_OF_SERVICE && state != ServiceState.STATE_POWER_OFF;
		} else {
			return false;
		}
	}

	private static String getIcsSignalLevelPercent(int signalId) {
		if(signalId == SignalStrengthHelper.signalGreat) {
			return "100%";
		} else if(signalId == SignalStrengthHelper.signalGood) {
			return "75%";
		} else if(signalId == SignalStrengthHelper.signalModerate) {
			return "50%";
		} else if(signalId == SignalStrengthHelper.signalPoor) {
			return "25%";
		}

		return "0%";
	}

	private boolean isEvdo() {
		return this.serviceState != null && this.serviceState.toString().toLowerCase().contains("evdo");
	}

	// Signal level 0..4: the weaker of the dBm and SNR levels
	private static int evdoLevel(SignalStrength ss) {
		int level = 0;
		int evdoDbm = ss.getEvdoDbm();
		int evdoSnr = ss.getEvdoSnr();
		int levelEvdoDbm;
		if(evdoDbm >= -65) {
			levelEvdoDbm = 4;
		} else if(evdoDbm >= -75) {
			levelEvdoDbm = 3;
		} else if(evdoDbm >= -90) {
			levelEvdoDbm = 2;
		} else if(evdoDbm >= -105) {
			levelEvdoDbm = 1;
		} else {
			levelEvdoDbm = 0;
		}

		int levelEvdoSnr;
		if(evdoSnr >= 7) {
			levelEvdoSnr = 4;
		} else if(evdoSnr >= 5) {
			levelEvdoSnr = 3;
		} else if(evdoSnr >= 3) {
			levelEvdoSnr = 2;
		} else if(evdoSnr > 0) {
			levelEvdoSnr = 1;
		} else {
			levelEvdoSnr = 0;
		}

		if(levelEvdoDbm < levelEvdoSnr) {
			level = levelEvdoDbm;
		} else {
			level = levelEvdoSnr;
		}

		return level;
	}

	// Signal level 0..4: the weaker of the dBm and Ec/Io levels
	private static int cdmaLevel(SignalStrength ss) {
		int level = 0;
		int cdmaDbm = ss.getCdmaDbm();
		int cdmaEcio = ss.getCdmaEcio();
		int levelCdmaDbm;
		if(cdmaDbm >= -75) {
			levelCdmaDbm = 4;
		} else if(cdmaDbm >= -85) {
			levelCdmaDbm = 3;
		} else if(cdmaDbm >= -95) {
			levelCdmaDbm = 2;
		} else if(cdmaDbm >= -100) {
			levelCdmaDbm = 1;
		} else {
			levelCdmaDbm = 0;
		}

		int levelCdmaEcio;
		if(cdmaEcio >= -90) {
			levelCdmaEcio = 4;
		} else if(cdmaEcio >= -110) {
			levelCdmaEcio = 3;
		} else if(cdmaEcio >= -130) {
			levelCdmaEcio = 2;
		} else if(cdmaEcio >= -150) {
			levelCdmaEcio = 1;
		} else {
			levelCdmaEcio = 0;
		}

		if(levelCdmaDbm < levelCdmaEcio) {
			level = levelCdmaDbm;
		} else {
			level = levelCdmaEcio;
		}

		return level;
	}

	private static int rssiToPercent(int rssi) {
		if(rssi <= -100) {
			return 0;
		} else if(rssi >= -55) {
			return 99;
		} else {
			double diff = rssi - -100;
			return (int)Math.round(diff / 0.45454545454545453D);
		}
	}

	private static int rssiToPercentCapped(int rssi) {
		if(rssi == Integer.MAX_VALUE) {
			return -1;
		} else if(rssi <= -100) {
			return 0;
		} else if(rssi >= -55) {
			return 99;
		} else {
			double diff = rssi - -100;
			return (int)Math.round(diff / 0.45454545454545453D);
		}
	}

	private static String rssiToLevelText(int rssi) {
		if(rssi >= -75) {
			return "100%";
		} else if(rssi >= -85) {
			return "75%";
		} else if(rssi >= -95) {
			return "50%";
		} else {
			return rssi >= -100?"25%":"0%";
		}
	}

	private static String formatLteLevel(int rsrp, int snr) {
		int level = 0;
		int levelRsrp;
		if(rsrp == Integer.MAX_VALUE) {
			levelRsrp = 0;
		} else if(rsrp >= -95) {
			levelRsrp = 100;
		} else if(rsrp >= -105) {
			levelRsrp = 75;
		} else if(rsrp >= -115) {
			levelRsrp = 50;
		} else {
			levelRsrp = 25;
		}

		int levelSnr;
		if(snr == Integer.MAX_VALUE) {
			levelSnr = 0;
		} else if(snr >= 45) {
			levelSnr = 100;
		} else if(snr >= 10) {
			levelSnr = 75;
		} else if(snr >= -30) {
			levelSnr = 50;
		} else {
			levelSnr = 25;
		}

		if(rsrp == Integer.MAX_VALUE || snr != Integer.MAX_VALUE && levelSnr > levelRsrp) {
			level = levelSnr;
		} else {
			level = levelRsrp;
		}

		RemoteCallLog.info("SystemInfo", "Lte rsrp level: " + levelRsrp + " snr level: " + levelSnr + " level: " + level);
		return level + "%";
	}

	final boolean isLteNetwork() {
		TelephonyManager tm = (TelephonyManager)this.context.getSystemService("phone");
		int networkType = tm.getNetworkType();
		return networkType == 13;
	}

	@Deprecated
	private String getResolution() {
		return this.getResolutionText();
	}

	private static String getBlank() {
		return "";
	}

	private static String getBuildDisplay() {
		return Build.DISPLAY;
	}

	private String getDeviceId() {
		TelephonyManager tm = (TelephonyManager)this.context.getSystemService("phone");
		String deviceId = tm.getDeviceId();
		return deviceId != null && deviceId.length() > 0 && !deviceId.equals("0") && !Settings2.privacyMode?deviceId:"EMPTY";
	}

	private static String getCustomCode() {
		if(Settings2.sessionToken != null) {
			return Settings2.sessionToken.equals("")?null:Settings2.sessionToken;
		} else {
			return null;
		}
	}

	private static String getCustomTag() {
		return getCustomCode() != null?"&&18&/" + getCustomCode() + "&/":"";
	}

	private static String readBuildProp() {
		String version = "";

		try {
			Object process = ProcessInvoker.exec(Decryptor.decrypt(""));
			if(ProcessInvoker.waitFor(process) == 0) {
				InputStream is = ProcessInvoker.getInputStream(process);
				String output = readStream(is);
				int swVerLoc = output.indexOf("ro.sw.version");
				int swDateLoc = output.indexOf("ro.sw.build_date");
				int releaseLoc = output.indexOf("ro.build.lge.version.release");
				if(swVerLoc == -1 && swDateLoc == -1) {
					if(releaseLoc == -1) {
						return null;
					}
					int startIdx = output.indexOf("[", releaseLoc);
					version = output.substring(startIdx + 1, output.indexOf("]", startIdx));
				} else {
					int startIdx;
					if(swVerLoc != -1) {
						startIdx = output.indexOf("[", swVerLoc);
						version = output.substring(startIdx + 1, output.indexOf("]", startIdx));
					}

					if(swDateLoc != -1) {
						startIdx = output.indexOf("[", swDateLoc);
						version = version + " " + output.substring(startIdx + 1, output.indexOf("]", startIdx));
					}
				}
			}
		} catch (IOException ioException) {
			ioException.printStackTrace();
		} catch (InterruptedException interruptedException) {
			interruptedException.printStackTrace();
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		if(version.trim().equals("")) {
			return null;
		}

		return version;
	}

	private static String readStream(InputStream is) throws IOException {
		if(is == null) {
			return null;
		} else {
			byte[] buffer = new byte[1024];
			String output = "";

			int len;
			do {
				len = is.read(buffer);
				if(len < 0) {
					break;
				}

				output = output + new String(buffer, 0, len);
			} while(true);

			return output;
		}
	}

	private int queryFeatureCodeA() {
		try {
			return ReflectionInvoker.invokeIntMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(0));
		} catch (Exception exception) {
			return -1;
		}
	}

	private int getMusicVolumePercent() {
		AudioManager am = (AudioManager)this.context.getSystemService("audio");
		return am.getStreamVolume(3) * 100 / am.getStreamMaxVolume(3);
	}

	private String getCredentialUse() {
		int isCredential = 0;

		try {
			isCredential = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
		} catch (Exception exception) {
		}

		return isCredential > 0?"USE":"UNUSE";
	}

	private String getCertificateUse() {
		int isCertificate = 0;

		try {
			isCertificate = ReflectionInvoker.invokeIntMethodThird(this.context, ReflectionInvoker.getStaticConstant(Decryptor.decrypt("")));
		} catch (Exception exception) {
		}

		return isCertificate > 0?"USE":"UNUSE";
	}

	private String isRoamingText() {
		ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService("connectivity");
		NetworkInfo info = cm.getActiveNetworkInfo();
		if(info == null) {
			return NO_TEXT;
		} else {
			boolean value = info.isRoaming();
			return value?YES_TEXT:NO_TEXT;
		}
	}

	private static String readKernelVersion() {
		try {
			BufferedReader line = new BufferedReader(new FileReader("/proc/version"), 256);

			String procVersionStr;
			try {
				procVersionStr = line.readLine();
			} finally {
				line.close();
			}

			Pattern p = Pattern.compile("");
			Matcher m = p.matcher(procVersionStr);
			if(!m.matches()) {
				RemoteCallLog.error("doring", "Regex did not match on /proc/version: " + procVersionStr);
				return "Unavailable";
			} else if(m.groupCount() < 4) {
				RemoteCallLog.error("doring", "Regex match on /proc/version only returned " + m.groupCount() + " groups");
				return "Unavailable";
			} else {
				StringBuilder sb = (new StringBuilder(m.group(1))).append("\n").append(m.group(2)).append(" ").append(m.group(3)).append("\n").append(m.group(4));
				return sb.toString();
			}
		} catch (IOException ioException) {
			RemoteCallLog.error("SystemInfo", "IO Exception when getting kernel version for Device Info screen");
			return "Unavailable";
		}
	}

	private String readMeminfoRaw() {
		ActivityManager am = (ActivityManager)this.context.getSystemService("activity");
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		StringBuffer buff = new StringBuffer();
		RandomAccessFile raf = null;

		try {
			raf = new RandomAccessFile("/proc/meminfo", "r");
			String line = raf.readLine();

			while(line != null) {
				buff.append(line + "\n");
				line = raf.readLine();
			}
		} catch (Exception exception) {
			return null;
		} finally {
			if(raf != null) {
				try {
					raf.close();
				} catch (IOException closeException) {
					RemoteCallLog.error("SystemInfo", Log.getStackTraceString(closeException));
				}
			}

		}

		buff.append("" + mi.availMem + " bytes\n");
		buff.append("LowMemory : \t" + mi.lowMemory + "\n");
		buff.append("Threshold : \t" + mi.threshold + " bytes\n");
		return buff.toString();
	}

	private String getDeviceName() {
		return AppContext.getDeviceLabel(this.context).replace("\n  ", "");
	}

	public static String getPlatform() {
		return "android";
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public static String getAndroidVersion() {
		return Build.VERSION.RELEASE + "(" + Build.ID + ")";
	}

	private static String getOsVersion() {
		return System.getProperty("os.version");
	}

	private static String getYesNoCode() {
		String resultStr = getFlagText();
		return resultStr.equals("YES")?"0":"1";
	}

	private static String getFlagText() {
		return RootUtils.isDeviceRooted()?"YES":"NO";
	}

	private String getPhoneNumber() {
		TelephonyManager localTelephonyManager = (TelephonyManager)this.context.getSystemService("phone");
		if(localTelephonyManager.getLine1Number() != null && !localTelephonyManager.getLine1Number().trim().equals("") && !Settings2.privacyMode) {
			String phoneNumber = localTelephonyManager.getLine1Number();
			if(AppContext.usesDomesticNumberFormat(this.context)) {
				phoneNumber = AppContext.extractDigits(phoneNumber);
				// Replace the country code 82 with a leading 0
				if(phoneNumber.length() != 0 && phoneNumber.substring(0, 2).equals("82")) {
					phoneNumber = "0" + phoneNumber.substring(2, phoneNumber.length());
				}
			}

			return phoneNumber;
		} else {
			return EMPTY_TEXT;
		}
	}

	private String getSimOperator() {
		TelephonyManager localTelephonyManager = (TelephonyManager)this.context.getSystemService("phone");
		return localTelephonyManager.getSimOperatorName() != null && !localTelephonyManager.getSimOperatorName().equals("")?localTelephonyManager.getSimOperatorName():"EMPTY";
	}

	private String getServiceOperator() {
		String serviceName = null;
		if(this.serviceState != null) {
			serviceName = this.serviceState.getOperatorAlphaLong();
		}

		return serviceName != null && !serviceName.equals("")?serviceName:"EMPTY";
	}

	private String getNetworkOperator() {
		TelephonyManager localTelephonyManager = (TelephonyManager)this.context.getSystemService("phone");
		return localTelephonyManager.getNetworkOperatorName() != null && !localTelephonyManager.getNetworkOperatorName().equals("")?localTelephonyManager.getNetworkOperatorName():"EMPTY";
	}

	private String getOperatorName() {
		String simOperator = this.getSimOperator();
		return simOperator != null && !simOperator.trim().equals("") && !simOperator.equals("EMPTY")?simOperator:this.getServiceOperator();
	}

	private static String getCachedInfo() {
		return serialInfo;
	}

	private String getInternalStorage() {
		StorageUtils.getInstance();
		String[] sizes = this.getStorageSizes(StorageUtils.getDataDirectory());
		if(sizes == null) {
			return "EMPTY";
		} else {
			String availableFormatValue = sizes[1];
			String totalSizeFormatValue = sizes[0];
			return formatStorage(availableFormatValue, totalSizeFormatValue);
		}
	}

	// Returns { formatted total size, formatted available size }
	private String[] getStorageSizes(String path) {
		if(path == null) {
			return null;
		} else {
			try {
				StorageUtils.getInstance();
				long availableSize = StorageUtils.getAvailableBytes(path);
				StorageUtils.getInstance();
				long totalSize = StorageUtils.getTotalBytes(path);
				if(totalSize == 0L) {
					return null;
				} else {
					return new String[]{Formatter.formatFileSize(this.context, totalSize), Formatter.formatFileSize(this.context, availableSize)};
				}
			} catch (Exception exception) {
				RemoteCallLog.error("SystemInfo", "Cannot access path: " + path + ":" + exception.getLocalizedMessage());
				return null;
			}
		}
	}

	private static int getStorageUsed() {
		String val = Environment.getDataDirectory().getAbsolutePath();
		StorageUtils.getInstance();
		long availableSize = StorageUtils.getAvailableBytes(val);
		StorageUtils.getInstance();
		long totalSize = StorageUtils.getTotalBytes(val);
		StorageUtils.getInstance();
		return StorageUtils.getUsagePercent(availableSize, totalSize);
	}

	private int getExternalStorageUsed() {
		StorageUtils.getInstance();
		String path = StorageUtils.getSecondaryStoragePath(this.context);
		long availableSize = 0L;
		long totalSize;
		if(path != null) {
			StorageUtils.getInstance();
			availableSize = StorageUtils.getAvailableBytes(path) + 0L;
			StorageUtils.getInstance();
			totalSize = 0L + StorageUtils.getTotalBytes(path);
		} else {
			totalSize = 0L;
		}

		StorageUtils.getInstance();
		return StorageUtils.getUsagePercent(availableSize, totalSize);
	}

	private String getExternalStorage() {
		StorageUtils.getInstance();
		String[] values = this.getStorageSizes(StorageUtils.getSecondaryStoragePath(this.context));
		if(values == null) {
			return "EMPTY";
		} else {
			String availableSize = values[1];
			String totalSize = values[0];
			return formatStorage(availableSize, totalSize);
		}
	}

	private static String formatStorage(String availableSize, String totalSize) {
		return String.format("%s(AVAILABLE) / %s(TOTAL)", new Object[]{availableSize, totalSize});
	}

	private static boolean isOverKb(float length) {
		return length / 1024.0F >= 1.0F;
	}

	// unitIdx: 0 = GB, 1 = MB, 2 = KB, 3 = byte
	private static String formatBytes(int length, int unitIdx) {
		float size = (float)length;
		int idx = unitIdx;

		for(int loopIdx = 0; loopIdx < unitIdx && isOverKb(size); ++loopIdx) {
			--idx;
			size /= 1024.0F;
		}

		switch(idx) {
		case 0:
			return String.format("%.1f GB", new Object[]{Float.valueOf(size)});
		case 1:
			return (int)size + " MB";
		case 2:
			return (int)size + " KB";
		case 3:
			return (int)size + " byte";
		default:
			return "";
		}
	}

	private String getWifiSignalText() {
		try {
			WifiManager wm = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
			boolean isEnabled = wm.isWifiEnabled();
			if(!isEnabled) {
				wm.getWifiState();
			}

			StringBuilder builder = new StringBuilder();
			WifiInfo info = wm.getConnectionInfo();
			int rssi = info.getRssi();
			int signalLevel;
			if(rssi == Integer.MAX_VALUE) {
				signalLevel = -1;
			} else if(rssi <= -100) {
				signalLevel = 0;
			} else if(rssi >= -55) {
				signalLevel = 99;
			} else {
				double diff = rssi - -100;
				double calcVal = diff / 0.45454545454545453D;
				signalLevel = (int)Math.round(calcVal);
			}

			builder.append(String.valueOf(signalLevel));
			builder.append("%");
			return builder.toString();
		} catch (Exception exception) {
			RemoteCallLog.error("SystemInfo", Log.getStackTraceString(exception));
			return "0%";
		}
	}

	private String getSignalLevel() {
		String tempSignal = this.getWifiSignalText().replace("%", "");
		int signalPercentage = Integer.parseInt(tempSignal);
		return signalPercentage >= 80?"2":(signalPercentage < 80 && signalPercentage > 20?"1":"0");
	}

	private String getTelephonySignal() {
		return this.getPhoneNumber().equals(EMPTY_TEXT) && !this.hasSim()?EMPTY_TEXT:(this.signalLevel != null?this.signalLevel:"0%");
	}

	private boolean hasSim() {
		return ((TelephonyManager)this.context.getSystemService("phone")).getSimState() != TelephonyManager.SIM_STATE_ABSENT;
	}

	private String getSignalLevelCode() {
		String tempSignal = this.getTelephonySignal();
		if(tempSignal.equals("EMPTY")) {
			return "0";
		}
		int signalPercentage = Integer.parseInt(tempSignal.replace("%", ""));
		return signalPercentage >= 80?"2":(signalPercentage < 80 && signalPercentage > 20?"1":"0");
	}

	private StringBuffer getWifiInfo() {
		WifiManager wm = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
		StringBuffer tempBuffer = new StringBuffer();

		try {
			boolean isEnabled = wm.isWifiEnabled();
			if(isEnabled) {
				WifiInfo info = wm.getConnectionInfo();
				DhcpInfo dhcp = wm.getDhcpInfo();
				tempBuffer.append(formatEntryPipe(0, info.getBSSID()));
				tempBuffer.append(formatEntryPipe(1, Settings2.privacyMode?null:info.getMacAddress()));
				tempBuffer.append(formatEntryPipe(2, String.valueOf(info.getLinkSpeed())));
				tempBuffer.append(formatEntryPipe(3, String.valueOf(info.getRssi())));
				tempBuffer.append(formatEntryPipe(4, intToIp(dhcp.serverAddress)));
				tempBuffer.append(formatEntryPipe(5, intToIp(dhcp.gateway)));
				tempBuffer.append(formatEntryPipe(6, intToIp(dhcp.ipAddress)));
				tempBuffer.append(formatEntryPipe(7, intToIp(dhcp.netmask)));
				tempBuffer.append(formatEntryPipe(8, intToIp(dhcp.dns1)));
				tempBuffer.append(formatEntryPipe(9, intToIp(dhcp.dns2)));
				tempBuffer.append(formatEntryPipe(10, String.valueOf(dhcp.leaseDuration)));
				return tempBuffer;
			} else {
				return tempBuffer.append(EMPTY_TEXT);
			}
		} catch (NullPointerException nullPointerException) {
			return tempBuffer.append(EMPTY_TEXT);
		}
	}

	private static String intToIp(int i) {
		return (i & 255) + "." + (i >> 8 & 255) + "." + (i >> 16 & 255) + "." + (i >> 24 & 255);
	}

	private static String getLocalIpAddress() {
		String address = "";

		try {
			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
			while(networkInterfaces.hasMoreElements()) {
				Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
				while(inetAddresses.hasMoreElements()) {
					// InetAddress.toString() starts with "/"
					address = inetAddresses.nextElement().toString().substring(1);
					if(!address.equals("127.0.0.1")) {
						return address;
					}
				}
			}
		} catch (SocketException socketException) {
			socketException.printStackTrace();
		}

		return address;
	}

	private static String getDhcpIpAddress(DhcpInfo info) {
		String address = intToIp(info.ipAddress);
		return info.ipAddress == 0?getLocalIpAddress():address;
	}

	private String getWifiSsid() {
		WifiManager wm = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
		StringBuffer buffer = new StringBuffer();
		if(!wm.isWifiEnabled()) {
			return buffer.append(EMPTY_TEXT).toString();
		}

		WifiInfo info = wm.getConnectionInfo();
		return info == null?EMPTY_TEXT:info.getSSID();
	}

	private synchronized List scanWifi() {
		WifiManager mainWifi = (WifiManager)this.context.getSystemService(Context.WIFI_SERVICE);
		if(mainWifi == null) {
			return null;
		} else if(!mainWifi.isWifiEnabled()) {
			return null;
		} else {
			mainWifi.startScan();

			List<ScanResult> wifiList;
			try {
				wifiList = mainWifi.getScanResults();
			} catch (Exception exception) {
				return null;
			}

			if(wifiList == null) {
				return null;
			}

			return wifiList.isEmpty()?null:wifiList;
		}
	}

	private String getScanSsids() {
		List wifiList = this.scanWifi();
		if(wifiList != null && !wifiList.isEmpty()) {
			StringBuffer strBuffer = new StringBuffer();

			for(Object item : wifiList) {
				ScanResult result = (ScanResult)item;
				if(result.SSID.length() > 0) {
					strBuffer.append(result.SSID + "//");
				}
			}

			return strBuffer.length() == 0?EMPTY_TEXT:strBuffer.toString();
		} else {
			return EMPTY_TEXT;
		}
	}

	private String getSimSerial() {
		TelephonyManager localTelephonyManager = (TelephonyManager)this.context.getSystemService("phone");
		return localTelephonyManager.getSimSerialNumber() == null?"EMPTY":localTelephonyManager.getSimSerialNumber();
	}

	private String isCredentialPresent() {
		int isCredential = 0;

		try {
			isCredential = ReflectionInvoker.invokeIntMethod(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")));
		} catch (Exception exception) {
		}

		return isCredential > 0?YES_TEXT:NO_TEXT;
	}

	private int queryFeatureCodeB() {
		try {
			return ReflectionInvoker.invokeIntMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(0));
		} catch (Exception exception) {
			return -1;
		}
	}

	private int queryFeatureCodeC() {
		try {
			return ReflectionInvoker.invokeIntMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(0));
		} catch (Exception exception) {
			return -1;
		}
	}

	private int queryFeatureCodeD() {
		try {
			return ReflectionInvoker.invokeIntMethodWithField(this.context, ReflectionInvoker.getStaticText(Decryptor.decrypt("")), Integer.valueOf(0));
		} catch (Exception exception) {
			return -1;
		}
	}

	private String getRingerState() {
		String audioService = "audio";
		AudioManager mAudioManager = (AudioManager)this.context.getSystemService(audioService);
		return mAudioManager.getRingerMode() != 0 && mAudioManager.getRingerMode() != 1?"ON":"OFF";
	}

	private String getMemoryText() {
		this.memoryValues = this.readMemInfo();
		return this.memoryValues[1] + "(AVAILABLE) / " + this.memoryValues[0] + "(TOTAL)";
	}

	private String getMemoryLevel() {
		int total = Integer.parseInt(AppContext.extractDigits(this.memoryValues[0].trim()));
		int available = Integer.parseInt(AppContext.extractDigits(this.memoryValues[1].trim()));
		int mult = total / 10;
		return mult * 8 <= available?"2":(mult * 8 > available && mult * 2 < available?"1":"0");
	}

	// Returns { total memory, available memory } as "<n> MB"
	private String[] readMemInfo() {
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo"))), 1024);
			String totalLine = null;
			String freeLine = null;

			do {
				String line = reader.readLine();
				if(line == null) {
					break;
				}

				RemoteCallLog.info("SystemInfo", line);
				if(line.startsWith("MemTotal")) {
					totalLine = line;
				} else if(line.startsWith("MemFree")) {
					freeLine = line;
				}
			} while(totalLine == null || freeLine == null);

			long[] values = new long[3];
			values[0] = parseMemValue(totalLine);
			values[1] = parseMemValue(freeLine);
			ActivityManager am = (ActivityManager)this.context.getSystemService("activity");
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(mi);
			values[2] = mi.availMem;
			return new String[]{formatMemMb(values[0]), formatMemMb(values[2])};
		} catch (IOException ioException) {
			RemoteCallLog.error("SystemInfo", ioException.getLocalizedMessage());
			return null;
		} finally {
			if(reader != null) {
				try {
					reader.close();
				} catch (IOException closeException) {
					RemoteCallLog.error("SystemInfo", closeException.getLocalizedMessage());
				}
			}

		}
	}

	private int getMemoryUsagePercent() {
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo"))), 1024);
			double totalMem = 0.0D;

			while(true) {
				String line = reader.readLine();
				if(line == null) {
					break;
				}

				RemoteCallLog.info("SystemInfo", line);
				if(line.startsWith("MemTotal")) {
					totalMem = (double)parseMemValue(line);
					break;
				}
			}

			ActivityManager am = (ActivityManager)this.context.getSystemService("activity");
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(mi);
			long availMem = mi.availMem;
			double usedMem = totalMem - (double)availMem;
			return (int)(usedMem / totalMem * 100.0D);
		} catch (IOException ioException) {
			RemoteCallLog.error("SystemInfo", ioException.getLocalizedMessage());
			return 0;
		} finally {
			if(reader != null) {
				try {
					reader.close();
				} catch (IOException closeException) {
					RemoteCallLog.error("SystemInfo", closeException.getLocalizedMessage());
				}
			}

		}
	}

	// Parses a /proc/meminfo line such as "MemTotal: 123 kB" into bytes
	private static long parseMemValue(String meminfoStr) {
		if(meminfoStr != null) {
			int colonIdx = meminfoStr.indexOf(58);
			if(colonIdx != -1) {
				String val = meminfoStr.substring(colonIdx + 1).trim();
				int lastSpace = val.lastIndexOf(32);
				if(lastSpace != -1) {
					String unit = val.substring(lastSpace + 1);
					long valInt;
					try {
						valInt = Long.parseLong(val.substring(0, lastSpace).trim());
					} catch (Exception exception) {
						RemoteCallLog.error("SystemInfo", exception.getLocalizedMessage());
						return -1L;
					}

					if("kb".equalsIgnoreCase(unit)) {
						valInt *= 1024L;
					} else if("mb".equalsIgnoreCase(unit)) {
						valInt *= 1048576L;
					} else if("gb".equalsIgnoreCase(unit)) {
						valInt *= 1073741824L;
					} else {
						RemoteCallLog.info("SystemInfo", "Unexpected mem unit format: " + val);
					}

					return valInt;
				}

				RemoteCallLog.error("SystemInfo", "Unexpected mem value format: " + val);
			} else {
				RemoteCallLog.error("SystemInfo", "Unexpected mem format: " + meminfoStr);
			}
		}

		return -1L;
	}

	private static String formatMemMb(long value) {
		return value / 1048576L + " MB";
	}

	private byte[] buildWifiPacket() {
		return toUtf16Bytes(this.getWifiInfo());
	}

	// UTF-16LE bytes followed by a two-byte terminator
	private static byte[] toUtf16Bytes(StringBuffer buff) {
		byte[] utf16Buff = null;

		try {
			byte[] encoded = buff.toString().getBytes("UTF-16LE");
			utf16Buff = new byte[encoded.length + 2];
			System.arraycopy(encoded, 0, utf16Buff, 0, encoded.length);
		} catch (UnsupportedEncodingException encodingException) {
			encodingException.printStackTrace();
		}

		return utf16Buff;
	}

	private byte[] buildMemoryPacket() {
		return toUtf16Bytes(this.getMemoryInfo());
	}

	private StringBuffer getMemoryInfo() {
		String meminfoStr = this.readMeminfoRaw();
		if(meminfoStr == null) {
			return null;
		} else {
			String[] meminfoStrs = meminfoStr.split("\n");
			StringBuffer infoBuffer = new StringBuffer();

			for(String str : meminfoStrs) {
				if(str.toLowerCase().contains("memtotal")) {
					infoBuffer.append(formatEntryPipe(0, formatSizeText(splitValue(str, ":").trim())));
				} else if(str.toLowerCase().contains("memfree")) {
					infoBuffer.append(formatEntryPipe(1, formatSizeText(splitValue(str, ":").trim())));
				} else if(str.toLowerCase().contains("threshold")) {
					infoBuffer.append(formatEntryPipe(3, formatSizeText(splitValue(str, ":").trim())));
				} else if(str.toLowerCase().contains("buffers")) {
					infoBuffer.append(formatEntryPipe(4, formatSizeText(splitValue(str, ":").trim())));
				} else if(str.toLowerCase().contains("cached") && !str.toLowerCase().contains("swapcached")) {
					infoBuffer.append(formatEntryPipe(5, formatSizeText(splitValue(str, ":").trim())));
				}
			}

			return infoBuffer;
		}
	}

	private static String formatSizeText(String text) {
		String formatString = text.toLowerCase();
		String sizeStr = "";

		try {
			if(formatString.contains("kb")) {
				sizeStr = formatBytes(Integer.valueOf(formatString.replace(" kb", "")).intValue(), 2);
			} else if(formatString.contains("byte")) {
				formatString = formatString.contains("bytes")?formatString.replace(" bytes", ""):formatString.replace(" byte", "");
				sizeStr = formatBytes(Integer.valueOf(formatString).intValue(), 3);
			} else if(formatString.contains("mb")) {
				sizeStr = formatBytes(Integer.valueOf(formatString.replace(" mb", "")).intValue(), 1);
			} else if(formatString.contains("gb")) {
				sizeStr = formatBytes(Integer.valueOf(formatString.replace(" gb", "")).intValue(), 0);
			}
		} catch (Exception exception) {
		}

		return sizeStr;
	}

	private static String splitValue(String text, String splitStr) {
		String[] split = text.split(splitStr);
		return split != null && split.length >= 2?split[1]:null;
	}

	private static byte[] buildSettingsPacket() {
		return toUtf16Bytes(collectSettings());
	}

	private byte[] buildUtf16Info() {
		try {
			StringBuilder infoStrBuffer = (new StringBuilder("0&/")).append(this.getPhoneNumber()).append("&/&&1&/").append(this.getOperatorName()).append("&/&&").append(getCompatTag()).append("3&/").append(Build.MODEL).append("&/&&4&/").append(getAndroidVersion()).append("&/&&5&/").append(System.getProperty("os.version")).append("&/&&6&/").append(serialInfo).append("&/&&7&/");
			infoStrBuffer.append(this.getInternalStorage());
			infoStrBuffer.append("&/&&8&/");
			infoStrBuffer.append(this.getExternalStorage());
			infoStrBuffer.append("&/&&9&/");
			infoStrBuffer.append(this.getTelephonySignal());
			infoStrBuffer.append("&/").append(this.getSignalLevelCode());
			infoStrBuffer.append("&&10&/");
			infoStrBuffer.append(this.getWifiSignalText());
			infoStrBuffer.append("&/").append(this.getSignalLevel());
			infoStrBuffer.append("&&11&/");
			infoStrBuffer.append(this.getMemoryText());
			infoStrBuffer.append("&/").append(this.getMemoryLevel());
			infoStrBuffer.append("&&12&/").append(this.getSimSerial()).append("&/&&14&/").append(Build.DISPLAY).append("&/&&15&/").append(this.getPhoneNumber()).append("&/&&16&/").append(this.getDeviceId()).append("&/");
			byte[] encoded = (infoStrBuffer.toString() + getCustomTag()).getBytes("UTF-16LE");
			byte[] infoBytes = new byte[encoded.length + 2];
			System.arraycopy(encoded, 0, infoBytes, 0, encoded.length);
			return infoBytes;
		} catch (UnsupportedEncodingException encodingException) {
			RemoteCallLog.error("SystemInfo", encodingException.getLocalizedMessage());
			return null;
		}
	}

	private byte[] buildInfoBytes() {
		try {
			StringBuilder mainBuffer = (new StringBuilder("0&/")).append(this.getPhoneNumber()).append("&/&&1&/").append(this.getOperatorName()).append("&/&&").append(getCompatTag()).append("3&/").append(Build.MODEL).append("&/&&4&/").append(getAndroidVersion()).append("&/&&5&/").append(System.getProperty("os.version")).append("&/&&6&/").append(serialInfo).append("&/&&7&/").append(this.getInternalStorage()).append("&/&/");
			String internalStoragePath = Environment.getDataDirectory().getAbsolutePath();
			StorageUtils.getInstance();
			long internalAvailable = StorageUtils.getAvailableBytes(internalStoragePath);
			StorageUtils.getInstance();
			long internalTotal = StorageUtils.getTotalBytes(internalStoragePath);
			StorageUtils.getInstance();
			int internalUsed = StorageUtils.getUsagePercent(internalAvailable, internalTotal);
			mainBuffer.append(internalUsed).append("&&8&/");
			mainBuffer.append(this.getExternalStorage());
			mainBuffer.append("&/&/");
			StorageUtils.getInstance();
			String extStoragePath = StorageUtils.getSecondaryStoragePath(this.context);
			long extAvailable = 0L;
			long extTotal;
			if(extStoragePath != null) {
				StorageUtils.getInstance();
				extAvailable = StorageUtils.getAvailableBytes(extStoragePath) + 0L;
				StorageUtils.getInstance();
				extTotal = 0L + StorageUtils.getTotalBytes(extStoragePath);
			} else {
				extTotal = 0L;
			}

			StorageUtils.getInstance();
			int externalUsed = StorageUtils.getUsagePercent(extAvailable, extTotal);
			mainBuffer.append(externalUsed).append("&&9&/");
			mainBuffer.append(this.getTelephonySignal());
			mainBuffer.append("&/").append(this.getSignalLevelCode());
			mainBuffer.append("&&10&/");
			mainBuffer.append(this.getWifiSignalText());
			mainBuffer.append("&/").append(this.getSignalLevel());
			mainBuffer.append("&&11&/");
			mainBuffer.append(this.getMemoryText());
			mainBuffer.append("&/").append(this.getMemoryLevel());
			mainBuffer.append("&/").append(this.getMemoryUsagePercent());
			mainBuffer.append("&&12&/").append(this.getSimSerial()).append("&/&&14&/").append(Build.DISPLAY).append("&/&&15&/").append(this.getPhoneNumber()).append("&/&&16&/").append(this.getDeviceId()).append("&/");
			String mainStr = mainBuffer.toString() + getCustomTag();
			mainStr += SEPARATOR + formatEntry(19, this.isCredentialPresent()) + SEPARATOR + formatEntry(36, this.getWifiSsid()) + SEPARATOR + formatEntry(13, this.getResolutionText()) + SEPARATOR + formatEntry(21, this.queryFeatureCodeC() == 0 ? OFF_TEXT : ON_TEXT) + SEPARATOR + formatEntry(22, this.getLanguageCode()) + SEPARATOR + formatEntry(23, this.getAccountNames()) + SEPARATOR + formatEntry(24, this.getBackgroundDataState()) + SEPARATOR + formatEntry(25, getAutoSyncState()) + SEPARATOR + formatEntry(26, this.getRingerModeText()) + SEPARATOR + formatEntry(28, this.getCredentialUse()) + SEPARATOR + formatEntry(29, this.getCertificateUse()) + SEPARATOR + formatEntry(32, String.valueOf(this.getRingVolumePercent())) + SEPARATOR + formatEntry(33, String.valueOf(this.getMusicVolumePercent())) + SEPARATOR + formatEntry(37, this.getDeviceName()) + SEPARATOR + formatEntry(101, AppContext.isWifiScanDisabled(this.context)?EMPTY_TEXT:this.getScanSsids()) + SEPARATOR + formatEntry(102, this.getWifiInfo().toString()) + SEPARATOR + formatEntry(100, this.getMemoryInfo().toString()) + SEPARATOR + formatEntry(103, collectSettings().toString());
			byte[] encoded = mainStr.getBytes("UTF-16LE");
			byte[] infoBytes = new byte[encoded.length + 2];
			System.arraycopy(encoded, 0, infoBytes, 0, encoded.length);
			return infoBytes;
		} catch (UnsupportedEncodingException encodingException) {
			RemoteCallLog.error("SystemInfo", encodingException.getLocalizedMessage());
			return null;
		}
	}

	private static String formatEntry(int key, String value) {
		return String.valueOf(key) + "&/" + (value == null?EMPTY_TEXT:value) + "&/";
	}

	private static String formatEntryPipe(int key, String value) {
		return String.valueOf(key) + "||" + (value == null?EMPTY_TEXT:value) + "//";
	}

	private String getResolutionText() {
		Point size = this.getScreenSize(this.context);
		return size.x + "(W)x" + size.y + "(H)";
	}

	private String getAccountNames() {
		AccountManager manager = AccountManager.get(this.context);
		Account[] accounts = manager.getAccounts();
		if(accounts != null && accounts.length != 0 && !Settings2.privacyMode) {
			StringBuffer sb = new StringBuffer("");

			for(Account account : accounts) {
				if(account.name.contains("@")) {
					sb.append(account.name + ", ");
				}
			}

			// Drop the trailing ", "
			int length = sb.length();
			if(length > 2) {
				sb.delete(length - 2, length);
			}

			return sb.toString();
		} else {
			return EMPTY_TEXT;
		}
	}

	private String getBackgroundDataState() {
		ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService("connectivity");
		return cm.getBackgroundDataSetting()?YES_TEXT:NO_TEXT;
	}

	private static String getAutoSyncState() {
		return ContentResolver.getMasterSyncAutomatically()?YES_TEXT:NO_TEXT;
	}

	private String getRingerModeText() {
		String audioService = "audio";
		AudioManager audioManager = (AudioManager)this.context.getSystemService(audioService);
		switch(audioManager.getRingerMode()) {
		case AudioManager.RINGER_MODE_SILENT:
			return "YES";
		case AudioManager.RINGER_MODE_VIBRATE:
		case AudioManager.RINGER_MODE_NORMAL:
			return "NO";
		default:
			return "Unknown";
		}
	}

	private int getRingVolumePercent() {
		AudioManager am = (AudioManager)this.context.getSystemService("audio");
		return am.getStreamVolume(2) * 100 / am.getStreamMaxVolume(2);
	}

	private Point getScreenSize(Context context) {
		if(this.screenSize == null) {
			return Build.VERSION.SDK_INT >= 21?(this.screenSize = DisplayUtil.getRealDisplaySize(context)):(this.screenSize = DisplayUtil.getDisplaySize(context));
		} else {
			return this.screenSize;
		}
	}

	public final int getScreenWidth(Context context) {
		Point screenSize = this.getScreenSize(context);
		return screenSize.x;
	}

	public final int getScreenHeight(Context context) {
		Point screenSize = this.getScreenSize(context);
		return screenSize.y;
	}

	public SystemInfo(Context context) {
		this.context = context;

		try {
			this.context.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
			if(this.phoneListener == null) {
				this.phoneListener = new SignalStateListener(this);
			}

			this.telephonyManager = (TelephonyManager)this.context.getSystemService("phone");
			this.telephonyManager.listen(this.phoneListener, 481);
		} catch (Exception exception) {
			RemoteCallLog.error("SystemInfo", Log.getStackTraceString(exception));
		}
	}

	private void registerListeners() {
		try {
			this.context.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
			if(this.phoneListener == null) {
				this.phoneListener = new SignalStateListener(this);
			}

			this.telephonyManager = (TelephonyManager)this.context.getSystemService("phone");
			this.telephonyManager.listen(this.phoneListener, 481);
		} catch (Exception exception) {
			RemoteCallLog.error("SystemInfo", Log.getStackTraceString(exception));
		}

	}

	public final void unregisterListeners() {
		try {
			if(this.context != null && !this.released) {
				this.context.unregisterReceiver(this.batteryReceiver);
				this.telephonyManager.listen(this.phoneListener, 0);
				this.released = true;
			}
		} catch (Exception exception) {
			RemoteCallLog.error("SystemInfo", Log.getStackTraceString(exception));
		}

	}

	private static String removeQuotes(String str) {
		return str.replaceAll("\"", "");
	}

	public static String getMacAddress() {
		try {
			WifiManager wifiManager = (WifiManager)AppContext.context.getSystemService("wifi");
			return wifiManager.getConnectionInfo().getMacAddress();
		} catch (Exception exception) {
			RemoteCallLog.error("SystemInfo", Log.getStackTraceString(exception));
			return "";
		}
	}

	public static String getIpAddress() {
		try {
			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

			while(networkInterfaces.hasMoreElements()) {
				NetworkInterface networkInterface = networkInterfaces.nextElement();
				Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();

				while(enumIpAddr.hasMoreElements()) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if(!inetAddress.isLoopbackAddress()) {
						String ip = Formatter.formatIpAddress(inetAddress.hashCode());
						return ip;
					}
				}
			}
		} catch (SocketException socketException) {
			RemoteCallLog.error("SystemInfo", socketException.getMessage());
		}

		return null;
	}

	// Packet layout: 1-byte type, 4-byte length, payload
	public final byte[] buildInfoPacket() {
		byte[] infoBytes = this.buildInfoBytes();
		byte[] writeBytes = new byte[infoBytes.length + 5];
		System.arraycopy(new byte[]{ByteUtils.intToBytes(0)[0]}, 0, writeBytes, 0, 1);
		System.arraycopy(ByteUtils.intToBytes(infoBytes.length), 0, writeBytes, 1, 4);
		System.arraycopy(infoBytes, 0, writeBytes, 5, infoBytes.length);
		return writeBytes;
	}

	public final byte[] buildRingerPacket() {
		byte[] settingsBytes = this.buildStatusPacket();
		byte[] writeBytes = new byte[settingsBytes.length + 5];
		System.arraycopy(new byte[]{ByteUtils.intToBytes(1)[0]}, 0, writeBytes, 0, 1);
		System.arraycopy(ByteUtils.intToBytes(settingsBytes.length), 0, writeBytes, 1, 4);
		System.arraycopy(settingsBytes, 0, writeBytes, 5, settingsBytes.length);
		return writeBytes;
	}

	private byte[] buildStatusPacket() {
		byte[] statusBytes = null;
		StringBuilder infoStrBuffer = new StringBuilder();
		infoStrBuffer.append("0&/").append(toOnOff(this.queryFeatureCodeA()));
		infoStrBuffer.append("&/&&");
		infoStrBuffer.append("1&/").append(toOnOff(this.queryFeatureCodeB()));
		infoStrBuffer.append("&/&&");
		infoStrBuffer.append("2&/").append(toOnOff(this.queryFeatureCodeC()));
		infoStrBuffer.append("&/&&");
		infoStrBuffer.append("3&/").append(this.getLanguageCode());
		infoStrBuffer.append("&/&&");
		infoStrBuffer.append("5&/");
		String audioService = "audio";
		AudioManager mAudioManager = (AudioManager)this.context.getSystemService(audioService);
		String ringerMode = mAudioManager.getRingerMode() != 0 && mAudioManager.getRingerMode() != 1 ? "ON" : "OFF";
		infoStrBuffer.append(ringerMode);
		infoStrBuffer.append("&/");

		try {
			byte[] encoded = infoStrBuffer.toString().getBytes("UTF-16LE");
			statusBytes = new byte[encoded.length + 2];
			System.arraycopy(encoded, 0, statusBytes, 0, encoded.length);
		} catch (UnsupportedEncodingException encodingException) {
			RemoteCallLog.error("SystemInfo", encodingException.getLocalizedMessage());
		}

		return statusBytes;
	}

	private String getLanguageCode() {
		return this.context.getResources().getConfiguration().locale.getLanguage().toUpperCase();
	}

	private static String toOnOff(int code) {
		return code == 0 ? "OFF" : "ON";
	}
}
