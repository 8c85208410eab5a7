/*
 * Name-keyed lookups that ResourceStore implements and CustomResources calls with mapped store
 * keys.
 */
package com.raltetix.rs.resources;

import android.graphics.drawable.Drawable;

public interface StoredResourceProvider extends ResourceSource {

	Boolean getBool(String key);

	Integer getInteger(String key);

	Integer getColor(String key);

	Drawable getDrawable(String key);

	String getString(String key);

}
