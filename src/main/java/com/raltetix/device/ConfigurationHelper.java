package com.raltetix.device;

import android.content.res.Configuration;

import java.util.Locale;

/**
 * The system-wide configuration through the hidden activity manager interface; changing it needs
 * CHANGE_CONFIGURATION (system apps). Each call throws when the interface refuses.
 */
public final class ConfigurationHelper {
	private ConfigurationHelper() {
	}

	public static Configuration getConfiguration() throws Exception {
		return (Configuration) activityManager().getClass().getMethod("getConfiguration").invoke(activityManager());
	}

	public static void setLocale(Configuration configuration, Locale locale) throws Exception {
		configuration.setLocale(locale);
		Configuration.class.getField("userSetLocale").setBoolean(configuration, true);
	}

	public static void updateConfiguration(Configuration configuration) throws Exception {
		Object manager = activityManager();
		manager.getClass().getMethod("updatePersistentConfiguration", Configuration.class).invoke(manager, configuration);
	}

	private static Object activityManager() throws Exception {
		return Class.forName("android.app.ActivityManager").getMethod("getService").invoke(null);
	}
}
