package com.raltetix.rs.sysinfo;

import android.app.ActivityManager;
import android.graphics.drawable.Drawable;

/**
 * Provides details about the various processes running on the device
 */
final class ProcessEntry {
	/** Details of the process */
	ActivityManager.RunningAppProcessInfo info;
	/** The processes label in a string */
	String label;
	/** The processes icon */
	Drawable icon;
	long timestamp;
	String details;
	boolean selected;
	
	ProcessEntry() {
	}
	
	/**
	 * Compares if two ProcessEntry objects are the same
	 * @return The equality of the objects
	 */
	@Override
	public final boolean equals(Object other) {
		// A null or foreign object is never equal.
		if(!(other instanceof ProcessEntry))
			return false;
		
		// Equality is by pid alone, whatever the label or icon. Both entries need a non-null info.
		return( info.pid == ((ProcessEntry)other).info.pid);
	}
	
	/**
	 * Hashes by pid, consistent with equals
	 * @return The hash code of the object
	 */
	@Override
	public final int hashCode() {
		return (info == null) ? 0 : info.pid;
	}
}
