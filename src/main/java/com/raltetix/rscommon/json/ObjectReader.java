package com.raltetix.rscommon.json;

import com.raltetix.rscommon.exception.RSException;

import java.util.List;

/**
 * Read access to a JSON object by key. The order of the keys is set by the implementation.
 */
public interface ObjectReader {
	List keys();
	
	Object get(String key) throws RSException;
}
