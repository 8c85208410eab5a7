package com.raltetix.device;

import android.net.ConnectivityManager;

import java.lang.reflect.Method;

/** The "background data" switch of ConnectivityManager; its setter is hidden and needs system rights. */
public final class BackgroundDataHelper {
	public static final BackgroundDataHelper INSTANCE = new BackgroundDataHelper();
	private ConnectivityManager manager;

	private BackgroundDataHelper() {
	}

	public void setManager(ConnectivityManager connectivityManager) {
		manager = connectivityManager;
	}

	@SuppressWarnings("deprecation")
	public boolean getBackgroundDataSetting() {
		return manager != null && manager.getBackgroundDataSetting();
	}

	public void setBackgroundDataSetting(boolean allowed) {
		try {
			Method setter = ConnectivityManager.class.getMethod("setBackgroundDataSetting", boolean.class);
			setter.invoke(manager, allowed);
		} catch (Exception e) {
			// No such method, or no WRITE_SETTINGS rights: the setting stays as it is.
		}
	}
}
