package com.raltetix.rs.sysinfo;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.raltetix.util.logging.Logger;

import java.io.File;
import java.lang.reflect.Method;

public final class StorageUtils {
	public final static String EMPTY_VALUE = "EMPTY";

	private static final StorageUtils INSTANCE = new StorageUtils();

	private StorageUtils() {}

	public static StorageUtils getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns the number of available bytes on the filesystem rooted at the
	 * given path
	 */
	public static long getAvailableBytes(String path) {

		if (path != null) {
			try {
				StatFs fs = new StatFs(path);
				// StatFs reports int block counts before API 18. The cast to long before
				// multiplying avoids int overflow: 2,000,000 blocks of 4096 bytes is
				// 8,192,000,000.
				if (Build.VERSION.SDK_INT >= 18) {
					return fs.getAvailableBytes();
				} else {
					return (long) fs.getAvailableBlocks() * fs.getBlockSize();
				}
			} catch (Exception e) {
				Logger.debug(Log.getStackTraceString(e));
			}
		}

		// Also returned for a null path or a failed stat, so 0 cannot be told apart from a full
		// filesystem.
		return 0l;
	}

	/**
	 * Returns the total number of bytes supported by the filesystem rooted at
	 * the given path
	 */
	public static long getTotalBytes(String path) {

		if (path != null) {
			try {
				StatFs fs = new StatFs(path);
				if (Build.VERSION.SDK_INT >= 18) {
					return fs.getTotalBytes();
				} else {
					return (long) fs.getBlockCount() * fs.getBlockSize();
				}
			} catch (Exception e) {
				Logger.debug(Log.getStackTraceString(e));
			}
		}

		return 0l;
	}

	/**
	 * Used share, rounded down: free 25 of total 100 gives 75. A result of 0 or less becomes 1, so
	 * the usage never shows 0%. A zero total gives NaN or an infinity, which also ends up as 1.
	 */
	public static int getUsagePercent(long freeSize, long totalSize) {

		int percent = (int) (((double) (totalSize - freeSize)) / totalSize * 100);

		return (percent <= 0) ? 1 : percent;
	}

	public static String getDataDirectory() {
		File dir = Environment.getDataDirectory();
		return dir.getAbsolutePath();
	}

	public static String getSecondaryStoragePath(Context context) {
		String state = Environment.getExternalStorageState();

		// Read-only media count as present too.
		boolean isSdPresent = "mounted_ro".equals(state) || Environment.MEDIA_MOUNTED.equals(state);

		if (isSdPresent) {
			if (Build.VERSION.SDK_INT >= 19) {

				try {
					// Looked up by reflection. Any failure is caught and ends in null.
					Method getExternalFilesDirs = context.getClass().getMethod("getExternalFilesDirs", new Class[]{String.class});

					File[] externals = (File[])getExternalFilesDirs.invoke(context, new Object[]{""});

					for (File s :externals) {
						Logger.debug("M OS STORAGE : "+s);
					}

					// Index 0 is the primary external storage, and index 1, if present, is taken
					// as the secondary one. A null entry there means that volume is unavailable.
					if (externals.length > 1) {
						if (externals[1] != null) {
							Logger.debug("SECONDARY_STORAGE : " + externals[1].getPath());
							return externals[1].getPath();
						} else {
							return null;
						}
					} else {
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			} else {

			// The variables are tried in this order, and the first one that is set wins. If none
			// of its paths match, null is returned without trying the others.
			if (System.getenv("SECONDARY_STORAGE") != null) {
				Logger.debug("SECONDARY_STORAGE : " + System.getenv("SECONDARY_STORAGE"));
				return findExternalSdPath("SECONDARY_STORAGE");
			} else if (System.getenv("EXTERNAL_STORAGE2") != null) {
				Logger.debug("EXTERNAL_STORAGE2 : " + System.getenv("EXTERNAL_STORAGE2"));
				return findExternalSdPath("EXTERNAL_STORAGE2");
			} else if (System.getenv("EXTERNAL_ADD_STORAGE") != null) {
				Logger.debug("EXTERNAL_ADD_STORAGE : " + System.getenv("EXTERNAL_ADD_STORAGE"));
				return findExternalSdPath("EXTERNAL_ADD_STORAGE");
			}

			}

		}

    	return null;
	}

	private static String findSdCardPath(String key) {
		try {
			String pathes = System.getenv(key);

			String[] pathArr = pathes.split(":");
			for (String path : pathArr) {
				if (path.toLowerCase().contains("sdcard") || path.toLowerCase().contains("sd_card") || path.toLowerCase().contains("legacy") || (path.toLowerCase().contains("sd-card") && !path.toLowerCase().contains("extsdcard"))) {
					return path;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Splits the colon-separated variable and returns the first entry whose lowercase form matches
	 * one of the markers. Returns null if none match. An unset variable throws inside the try and
	 * also yields null.
	 */
	private static String findExternalSdPath(String key) {
		try {
			String pathes = System.getenv(key);

			String[] pathArr = pathes.split(":");
			for (String path : pathArr) {
				if (path.toLowerCase().contains("sdcard") || path.toLowerCase().contains("_externalsd") || path.toLowerCase().contains("external_sd") || path.toLowerCase().contains("extsdcard")) {
					return path;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
