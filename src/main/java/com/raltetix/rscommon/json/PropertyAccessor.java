package com.raltetix.rscommon.json;

import java.lang.reflect.InvocationTargetException;

/**
 * Writes one mapped JSON value into an object, through a field or a method.
 */
public interface PropertyAccessor {
	void set(Object obj, String key, Object value) throws IllegalAccessException, InvocationTargetException;
	Class getType();
}
