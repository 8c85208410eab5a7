/*
 * Lookups keyed by Android resource id, which CustomResources answers from the store or packaged
 * resources.
 */
package com.raltetix.rs.resources;

import android.graphics.drawable.Drawable;

public interface ResourceProvider extends ResourceSource {

	Boolean getBool(int resourceId);

	Integer getInteger(int resourceId);

	Integer getColor(int resourceId);

	Drawable getDrawable(int resourceId);

	String getAppName();

}
