/*
 * Serves Android resource lookups by integer id, reading downloaded values when a server mapping
 * names the resource and the app's packaged resources otherwise. load builds a ResourceStore from
 * the values and then indexes the mapping by resource entry name. Each getter passes its kind and
 * id to getValue, which picks between the store and Resources. setResources alone is enough for
 * packaged lookups, and reset drops the mappings so lookups fall back again.
 */
package com.raltetix.rs.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.util.RemoteCallLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public enum CustomResources implements ResourceProvider {

	INSTANCE;

	private static final String TAG = "CustomResources";

	// mapping info
	private Map mappings = null;

	private ResourceStore store;

	/**
	 * Read on every lookup with a nonzero id, so setResources or load must run before any getter.
	 */
	private Resources resources;

	private String locale = "";

	// locale setter
	public final void setLocale(String locale) {
		this.locale = locale;
	}

	// locale getter
	public final String getLocale() {
		return locale;
	}

	/**
	 * With mappings gone, every getter falls back to packaged resources; store and resources stay
	 * until the next load replaces them.
	 */
	public final void reset() {
		mappings = null;
		locale = "";
	}

	public final void setResources(Context context) {
		resources = context.getResources();
	}

	/**
	 * The store is built first, which waits for every drawable download, and only then is the
	 * mapping parsed.
	 */
	public final void load(Context context, JSONObject value, JSONObject mapping, String dnUrl) {
		resources = context.getResources();
		store = new ResourceStore(this, context, value, resources, dnUrl);
		// mapping setting
		mappings = parseMappings(mapping);
	}

	/**
	 * Expects {type: {entryName: storeKey}}; e.g. {"string": {"common_app_name": "title"}} maps
	 * entry common_app_name to store key title. Keys are entry names only, so one name under two
	 * types keeps the last one parsed.
	 */
	private Map parseMappings(JSONObject mapping) {
		try {
			mappings = new HashMap();
			Iterator<String> ids = mapping.keys();
			while (ids.hasNext()) {
				// A type whose value is not a JSON object is skipped here, and later types still
				// load.
				try {
					String type = ids.next();
					JSONObject typeJSON = mapping.getJSONObject(type);
					Iterator<String> resourceIds = typeJSON.keys();
					while (resourceIds.hasNext()) {
						String id = resourceIds.next();
						String resourceId = typeJSON.getString(id);
						ResourceMapping map = new ResourceMapping(this);
						map.resourceValue = resourceId;
						map.type = ResourceType.fromName(type);
						mappings.put(id, map);
						RemoteCallLog.debug(TAG, String.format("mapping type:%s, id:%s, map:%s", type, id, resourceId));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return mappings;
		} catch (Exception e) {
			// Any other failure, such as a null mapping argument, leaves no mappings, so every
			// lookup uses packaged resources.
			return null;
		}
	}

	private String getEntryName(int id) {
		return resources.getResourceEntryName(id);
	}

	private Object getValue(ResourceKind rk, int id) {
		// Android never assigns 0 as a resource id, so it means no resource.
		if (id == 0)
			return null;
		ResourceMapping mapping = null;
		if (mappings != null)
			mapping = (ResourceMapping) mappings.get(resources.getResourceEntryName(id));
		if ((mapping == null) || (mapping.resourceValue == null) || (mapping.type == null)) {
			if (rk.equals(ResourceType.Drawable))
				return resources.getDrawable(id);
			if (rk.equals(ResourceType.Bool))
				return (boolean) resources.getBoolean(id);
			if (rk.equals(ResourceType.Color))
				return (int) resources.getColor(id);
			if (rk.equals(ResourceType.Integer))
				return (int) resources.getInteger(id);
			if (rk.equals(ResourceType.String))
				return resources.getString(id);
		} else {
			// The requested kind, not mapping.type, picks which store map is read; a key absent
			// there returns null with no fallback to packaged resources.
			if (rk.equals(ResourceType.Drawable))
				return store.getDrawable(mapping.resourceValue);
			if (rk.equals(ResourceType.Bool))
				return store.getBool(mapping.resourceValue);
			if (rk.equals(ResourceType.Color))
				return store.getColor(mapping.resourceValue);
			if (rk.equals(ResourceType.Integer))
				return store.getInteger(mapping.resourceValue);
			if (rk.equals(ResourceType.String))
				return store.getString(mapping.resourceValue);
		}
		return null;
	}

	@Override
	public final Boolean getBool(int resourceId) {
		return (Boolean) getValue(ResourceType.Bool, resourceId);
	}

	@Override
	public final Integer getInteger(int resourceId) {
		return (Integer) getValue(ResourceType.Integer, resourceId);
	}

	@Override
	public final Integer getColor(int resourceId) {
		return (Integer) getValue(ResourceType.Color, resourceId);
	}

	/**
	 * With the mapping example above, entry common_app_name is found and store key title is read
	 * instead.
	 */
	@Override
	public final String getAppName() {
		return (String) getValue(ResourceType.String, R.string.common_app_name);
	}

	@Override
	public final Drawable getDrawable(int resourceId) {
		return (Drawable) getValue(ResourceType.Drawable, resourceId);
	}

}
