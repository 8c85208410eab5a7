package com.raltetix.rscommon.json;

import com.raltetix.rscommon.exception.RSException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONObjectReader implements ObjectReader {
	private JSONObject object;
	
	/**
	 * Malformed text becomes RSException 63101.
	 */
	private static JSONObjectReader parse(String jsontext) throws RSException {
		try {
			return new JSONObjectReader(jsontext);
		} catch (JSONException je) {
			throw new RSException(63101, je);
		}
	}
	
	private JSONObjectReader(String jsontext) throws JSONException {
		object = new JSONObject(jsontext);
	}
	
	public JSONObjectReader(JSONObject object) {
		this.object = object;
	}
	
	@Override
	public final List keys() {
		Iterator keyiter = object.keys();
		List keylist = new ArrayList();
		while(keyiter.hasNext()) {
			keylist.add(keyiter.next());
		}
		
		return keylist;
	}

	@Override
	public final Object get(String key) throws RSException {
		try {
			// A missing key makes org.json throw, and that is rethrown as 63101.
			return object.get(key);
		} catch (JSONException je) {
			throw new RSException(63101, je);
		}
	}	
}
