package com.raltetix.rscommon.json;

import com.raltetix.rscommon.exception.RSException;

/**
 * Indexed read access to a JSON array. Parser errors come back as RSException.
 */
public interface ArrayReader {
	int size();
	Object get(int pos) throws RSException;
}
