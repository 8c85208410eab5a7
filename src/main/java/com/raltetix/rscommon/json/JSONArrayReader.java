package com.raltetix.rscommon.json;

import com.raltetix.rscommon.exception.RSException;

import org.json.JSONArray;
import org.json.JSONException;

public final class JSONArrayReader implements ArrayReader {
	private JSONArray array;
	
	public JSONArrayReader(JSONArray array) {
		this.array = array;
	}
	
	@Override
	public final int size() {
		return array.length();
	}

	@Override
	public final Object get(int pos) throws RSException {
		try {
			// An index out of range is reported as RSException 63101.
			return array.get(pos);
		} catch (JSONException je) {
			throw new RSException(63101, je);
		}
	}
}
