package com.raltetix.commons.reflect;

import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads Settings constants by name and reads or writes system settings. The names come from the
 * callers; an unknown name throws, and the callers catch it.
 */
public final class ReflectionInvoker {
	private ReflectionInvoker() {}

	private static String staticField(Class<?> owner, String name) throws Exception {
		return String.valueOf(owner.getField(name).get(null));
	}

	/** A Settings constant such as an intent action. */
	public static String getStaticString(String name) throws Exception {
		return staticField(Settings.class, name);
	}

	/** The key of a Settings.System setting. */
	public static String getStaticText(String name) throws Exception {
		return staticField(Settings.System.class, name);
	}

	/** The key of a Settings.Global setting. */
	public static String getStaticConstant(String name) throws Exception {
		return staticField(Settings.Global.class, name);
	}

	private static ContentResolver resolver(Context context) {
		return context.getContentResolver();
	}

	public static int invokeIntMethod(Context context, String key) throws Exception {
		return Settings.System.getInt(resolver(context), key);
	}

	public static int invokeIntMethodWithField(Context context, String key, Integer defaultValue) throws Exception {
		return Settings.System.getInt(resolver(context), key, defaultValue);
	}

	public static String invokeStringMethod(Context context, String key) throws Exception {
		return Settings.System.getString(resolver(context), key);
	}

	public static boolean invokeBooleanMethodWithField(Context context, String key, Integer value) throws Exception {
		return Settings.System.putInt(resolver(context), key, value);
	}

	public static boolean invokeBooleanMethodWithType(Context context, String key, String value) throws Exception {
		return Settings.System.putString(resolver(context), key, value);
	}

	public static int invokeIntMethodThird(Context context, String key) throws Exception {
		return Settings.Global.getInt(resolver(context), key);
	}

	public static int invokeIntMethodWithFieldSecond(Context context, String key, Integer defaultValue) throws Exception {
		return Settings.Global.getInt(resolver(context), key, defaultValue);
	}

	public static boolean invokeBooleanMethodWithFieldSecond(Context context, String key, Number value) throws Exception {
		return Settings.Global.putInt(resolver(context), key, value.intValue());
	}

	public static boolean isLocationProviderEnabled(Context context, String provider) {
		return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(provider);
	}

	/** Needs WRITE_SECURE_SETTINGS, which a system-signed build holds. */
	public static void setLocationProviderEnabled(Context context, String provider, Boolean enabled) throws Exception {
		Settings.Secure.putString(resolver(context), Settings.Secure.LOCATION_PROVIDERS_ALLOWED, (enabled ? "+" : "-") + provider);
	}
}
