package com.raltetix.rs.util;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.raltetix.config.Settings2;
import com.raltetix.rs.app.ContextContainer;
import com.raltetix.util.logging.Logger;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Static helpers over the app's context: resources and toasts, packages and permissions, device
 * facts, URLs, and the tagged replies of the gateway ("<TAG>value</TAG>").
 */
public final class AppContext {
	private AppContext() {}

	/** The context that the helpers use; the intro screen and init set it. */
	public static Context context;

	/** Set once init has run. */
	public static AppContext instance;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
		ContextContainer.getInstance().init(ctx);
		instance = new AppContext();
	}

	public static ContextContainer getInstance() {
		return ContextContainer.getInstance();
	}

	public static Context getContext() {
		return context != null ? context : ContextContainer.getInstance().getContext();
	}

	public static Resources getResources() {
		return getContext().getResources();
	}

	public static String getString(int resId) {
		return getContext().getString(resId);
	}

	public static CharSequence getText(int resId) {
		return getContext().getText(resId);
	}

	// ---- messages

	public static void showToast(Context ctx, String text) {
		Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context ctx, int resId) {
		Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showNotice(Context ctx, String text) {
		Toast.makeText(ctx, text, Toast.LENGTH_LONG).show();
	}

	public static void showError(final int resId) {
		MainThreadHelper.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
			}
		});
	}

	public static void reportError(String message) {
		Logger.error(message);
	}

	// ---- gateway replies: "<TAG>value</TAG>"

	public static String formatParam(String key, Object value) {
		return "<" + key + ">" + value + "</" + key + ">";
	}

	/** The position after "<tag>", or -1 when the tag is missing. */
	public static int findTag(String data, String tag) {
		return findTag(data, tag, 0);
	}

	private static int findTag(String data, String tag, int from) {
		if (data == null) return -1;
		int start = data.indexOf("<" + tag + ">", Math.max(from, 0));
		return start < 0 ? -1 : start + tag.length() + 2;
	}

	/** The tag's text after position from, or "" when it is missing. */
	public static String getTagValue(String data, String tag, int from) {
		int start = findTag(data, tag, from);
		if (start < 0) return "";
		int end = data.indexOf("</" + tag + ">", start);
		return end < 0 ? "" : data.substring(start, end);
	}

	/** The tag's number, or -1 when it is missing or not a number. */
	public static int getIntTag(String data, String tag) {
		try {
			return Integer.parseInt(getTagValue(data, tag, 0).trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static int getResultCode(String data, String tag) {
		return getIntTag(data, tag);
	}

	public static int parseIntValue(String data, String tag) {
		return getIntTag(data, tag);
	}

	public static String parseStringValue(String data, String tag) {
		return getTagValue(data, tag, 0);
	}

	/** Hidden strings are not decoded here: the argument comes back unchanged. */
	public static String decode(String s) {
		return s;
	}

	// ---- URLs and text

	public static String sanitize(String s) {
		return s == null ? "" : s.trim();
	}

	public static String withTrailingSlash(String url) {
		return url.endsWith("/") ? url : url + "/";
	}

	public static String normalizeBaseUrl(String url) {
		return withTrailingSlash(sanitize(url));
	}

	public static boolean isValidUrl(String url) {
		return URLUtil.isNetworkUrl(url) && Uri.parse(url).getHost() != null && !Uri.parse(url).getHost().isEmpty();
	}

	public static String extractDigits(String s) {
		return s.replaceAll("[^0-9]", "");
	}

	public static String getLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String getAcceptLanguage() {
		return Locale.getDefault().toLanguageTag();
	}

	// ---- packages and permissions

	public static boolean isPackageInstalled(Context ctx, String packageName) {
		try {
			ctx.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean isPackageExists(String packageName) {
		return isPackageInstalled(getContext(), packageName);
	}

	public static boolean isSystemApp(Context ctx, String packageName) {
		try {
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(packageName, 0);
			return (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static boolean hasPermission(String permission, Context ctx) {
		return ctx.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** Only a system-signed or privileged app holds WRITE_SECURE_SETTINGS. */
	public static boolean hasSystemPermission(Context ctx) {
		return hasPermission(Manifest.permission.WRITE_SECURE_SETTINGS, ctx);
	}

	/** The second rsperm engine is used only where the app is signed with the platform key. */
	public static boolean allowsSecondEngine(Context ctx) {
		return SignatureVerifier.isSignedByKnownKey(ctx);
	}

	public static boolean isAnalyticsEnabled(Context ctx) {
		return true;
	}

	// ---- device

	public static boolean is64Bit() {
		return Build.SUPPORTED_64_BIT_ABIS.length > 0;
	}

	public static boolean isNeonSupported() {
		return Arrays.asList(Build.SUPPORTED_ABIS).contains("arm64-v8a") || Arrays.asList(Build.SUPPORTED_ABIS).contains("armeabi-v7a");
	}

	public static String getDeviceLabel(Context ctx) {
		String name = Settings.Global.getString(ctx.getContentResolver(), Settings.Global.DEVICE_NAME);
		return name != null ? name : Build.MODEL;
	}

	/** TVs and set-top boxes: the consent dialogs give "accept" the focus. */
	public static boolean shouldFocusAccept() {
		return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
	}

	public static boolean isWifiScanDisabled(Context ctx) {
		return Settings.Global.getInt(ctx.getContentResolver(), "wifi_scan_always_enabled", 0) == 0;
	}

	public static String getPhoneNumber(Context ctx) {
		if (!hasPermission(Manifest.permission.READ_PHONE_STATE, ctx)) return null;
		try {
			return ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		} catch (SecurityException e) {
			return null;
		}
	}

	/** The first IPv4 address that is not the loopback, or "". */
	public static String getLocalAddress() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
				}
			}
		} catch (Exception e) {
			Logger.warn(e);
		}
		return "";
	}

	public static boolean isNetworkAvailable(Context ctx) {
		NetworkInfo info = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** Logs the network state at an engine reconnect event and says whether it can go on. */
	public static boolean checkRc45(Context ctx) {
		boolean available = isNetworkAvailable(ctx);
		RemoteCallLog.info("AppContext", "RC45 reconnect, network available: " + available);
		return available;
	}

	/** The EXIF rotation of an image file, in degrees. */
	public static int getRotationDegrees(Uri uri) {
		try {
			switch (new ExifInterface(uri.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
				case ExifInterface.ORIENTATION_ROTATE_90: return 90;
				case ExifInterface.ORIENTATION_ROTATE_180: return 180;
				case ExifInterface.ORIENTATION_ROTATE_270: return 270;
				default: return 0;
			}
		} catch (Exception e) {
			return 0;
		}
	}

	// ---- activities and services

	public static void bringToFront(Context ctx) {
		for (ActivityManager.AppTask task : ((ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks()) {
			task.moveToFront();
			return;
		}
	}

	public static void goHome(Context ctx) {
		ctx.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** Opens the notification shade (needs EXPAND_STATUS_BAR). */
	public static void expandStatusBar() {
		try {
			Object statusBar = getContext().getSystemService("statusbar");
			statusBar.getClass().getMethod("expandNotificationsPanel").invoke(statusBar);
		} catch (Exception e) {
			Logger.warn(e);
		}
	}

	/** The support service was started without a session: it stops. */
	public static void handleInvalidStart(Service service) {
		service.stopSelf();
	}

	// ---- start screen of a session

	/** The gateway's chatting option opens the chat when the session starts. */
	public static boolean isChatAutoStart(Context ctx) {
		return Settings2.chattingOption;
	}

	/** Closing a dialog counts as its negative button, as InputDialogFragment's comment says. */
	public static boolean isDialogCloseAsNegative() { return true; }

	// ---- vendor and device variants: this build (flavour "china") is for none of them.

	public static boolean shouldStartHome(Context ctx) { return false; }
	public static boolean shouldStartChat(Context ctx) { return false; }
	public static boolean isSimpleUi() { return false; }
	public static boolean isHomeUi(Context ctx) { return false; }
	public static boolean isSpecialDevice(Context ctx) { return false; }
	public static boolean isAspDevice(Context ctx) { return false; }
	public static boolean isYboxDevice() { return false; }
	public static boolean isCommercialOS(Context ctx) { return false; }
	public static boolean usesDomesticNumberFormat(Context ctx) { return false; }
	public static boolean useFixedConsentLabels() { return false; }
	public static boolean isAgreeCheckBoxHidden() { return false; }
	public static boolean isOemDevice(Context ctx) { return false; }
	public static boolean isOemVendor(Context ctx) { return false; }
	public static boolean isOemPackage(Context ctx) { return false; }
	public static boolean isOemBrand(Context ctx) { return false; }
	public static boolean isOemModel(Context ctx) { return false; }
	public static boolean isOemFlavor(Context ctx) { return false; }
	public static boolean isOemBuild(Context ctx) { return false; }
	public static boolean isOemEdition(Context ctx) { return false; }
}
