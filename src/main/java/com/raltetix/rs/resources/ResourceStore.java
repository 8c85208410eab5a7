/*
 * Holds server-supplied resource values in five name-keyed maps that the constructor fills once
 * and later calls only read. Drawables are downloaded from a base URL joined with each value;
 * integers, colors and bools are stored parsed; strings stay as per-locale JSON objects resolved
 * against the default locale on each getString call. A bad entry is logged and skipped without
 * stopping its section.
 */
package com.raltetix.rs.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.raltetix.rs.util.RemoteCallLog;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ResourceStore implements StoredResourceProvider {

	final CustomResources owner;

	/**
	 * Each value is a JSONObject from locale or language code to text.
	 */
	private Map strings;

	private Map colors;

	/**
	 * May hold null for a name whose download failed.
	 */
	private Map drawables;
	
	private Map bools;

	private Map integers;

	private Context context = null;

	/**
	 * Sections load in the order drawable, integer, color, string, bool. A missing or non-object
	 * section loads as empty, and the others still load. Drawables are downloaded on the calling
	 * thread, so construction waits for every download.
	 */
	@SuppressWarnings("unchecked")
	public ResourceStore(CustomResources customResources, Context ctx, JSONObject values, Resources resources, String dnUrl) {
		owner = customResources;

		// new map
		drawables = new HashMap();
		integers = new HashMap();
		colors = new HashMap();
		bools = new HashMap();
		strings = new HashMap();
		// The maps exist before this try, so if loading throws, for instance on a null values
		// object, the getters see empty maps rather than null.
		try {
			context = ctx;
			// process drawables
			loadDrawables(section(values, "drawable"), resources, dnUrl);

			// process integers
			loadIntegers(section(values, "integer"));

			// process colors
			loadColors(section(values, "color"));

			// process strings
			loadStrings(section(values, "string"));

			// process bools
			loadBooleans(section(values, "bool"));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * optJSONObject gives null for a missing key or a non-object value; the empty object lets the
	 * loader run with no entries.
	 */
	private static JSONObject section(JSONObject values, String name) {
		JSONObject section = values.optJSONObject(name);
		return section != null ? section : new JSONObject();
	}

	private void loadDrawables(JSONObject oresource, Resources resources, String dnUrl) {
		Iterator<String> oresourceKeys = oresource.keys();
		while (oresourceKeys.hasNext()) {
			try {
				String name = oresourceKeys.next();
				String value = oresource.getString(name);

				// Plain concatenation with no separator added: base "base/" and value
				// "icons/logo.png" give "base/icons/logo.png".
				String url = String.format("%s%s", dnUrl, value);

				Drawable drawable = fetchDrawable(url, resources);

				// A failed fetch still stores null under the name, so lookups of that name return
				// null.
				drawables.put(name, drawable);
				RemoteCallLog.debug("CustomResources", String.format("drawable name:%s, value:%s", name, value));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Decodes the stream into a bitmap drawable and closes it in finally; a malformed URL or any
	 * I/O failure is logged and gives null.
	 */
	private static Drawable fetchDrawable(String url, Resources resources) {
		try {
			URL u = new URL(url);
			InputStream is = u.openStream();
			try {
				return new BitmapDrawable(resources, is);
			} finally {
				try {
					is.close();
				} catch (Exception ignored) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private void loadIntegers(JSONObject oresource) {
		Iterator<String> oresourceKeys = oresource.keys();

		while (oresourceKeys.hasNext()) {
			try {
				String name = oresourceKeys.next();
				// getInt also takes numeric strings and truncates fractions, so "12" gives 12 and
				// 3.7 gives 3.
				int value = oresource.getInt(name);
				integers.put(name, value);
				RemoteCallLog.debug("CustomResources", String.format("integer name:%s, value:%s", name, value));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A value that Color.parseColor rejects is skipped like a JSON error, so the other colors,
	 * strings and bools still load.
	 */
	private void loadColors(JSONObject oresource) {
		Iterator<String> oresourceKeys = oresource.keys();

		while (oresourceKeys.hasNext()) {
			try {
				String name = oresourceKeys.next();
				String value = oresource.getString(name);
				// Six-digit forms get full alpha: "#FF0000" becomes 0xFFFF0000.
				colors.put(name, Color.parseColor(value));
				RemoteCallLog.debug("CustomResources", String.format("color name:%s, value:%s", name, value));
			} catch (JSONException | IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	private void loadStrings(JSONObject oresource) {
		Iterator<String> oresourceKeys = oresource.keys();

		while (oresourceKeys.hasNext()) {
			try {
				String name = oresourceKeys.next();
				// A value that is not an object throws, and only that string is skipped.
				JSONObject value = oresource.getJSONObject(name);
				strings.put(name, value);
				RemoteCallLog.debug("CustomResources", String.format("string name:%s, value:%s", name, value));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void loadBooleans(JSONObject oresource) {
		Iterator<String> oresourceKeys = oresource.keys();

		while (oresourceKeys.hasNext()) {
			try {
				String name = oresourceKeys.next();
				// getBoolean also accepts the strings "true" and "false" in any case.
				boolean value = oresource.getBoolean(name);
				bools.put(name, value);
				RemoteCallLog.debug("CustomResources", String.format("boolean name:%s, value:%s", name, value));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Each getter returns null for a name that was not loaded.
	 */
	@Override
	public final Boolean getBool(String key) {
		return (Boolean) bools.get(key);
	}

	@Override
	public final Integer getInteger(String key) {
		return (Integer) integers.get(key);
	}

	@Override
	public final Integer getColor(String key) {
		return (Integer) colors.get(key);
	}

	@Override
	public final Drawable getDrawable(String key) {
		return (Drawable) drawables.get(key);
	}

	/**
	 * Tries the full default-locale string, then its language, then "en": with default locale
	 * fr_CA and {"fr": "Salut", "en": "Hi"}, the second step returns Salut. The locale is read on
	 * every call, so a later change to the default takes effect.
	 */
	@Override
	public final String getString(String key) {
		String localeTemp = "";
		try {
			JSONObject preString = (JSONObject) strings.get(key);
			Locale locale = Locale.getDefault();
			String localeStr = locale.toString();
			String lang = Locale.getDefault().getLanguage();
			if (preString.has(localeStr)) {
				localeTemp = preString.getString(localeStr);
			} else if (preString.has(lang)) {
				localeTemp = preString.getString(lang);
			} else { // default to English
				// If "en" is absent too, getString throws and the catch returns the empty string.
				localeTemp = preString.getString("en");
			}
		} catch (JSONException e) {
			localeTemp = "";
			e.printStackTrace();
		}
		return localeTemp;
	}

}
