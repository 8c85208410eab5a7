package com.raltetix.rscommon.json;

import java.lang.reflect.Field;

/**
 * Writes a value straight into a field. The key is not used.
 */
public final class FieldPropertyAccessor implements PropertyAccessor {
	public Field field;

	/** 
	 * 생성자
	 */
	public FieldPropertyAccessor(Field f) {
		this.field = f;
	}

	@Override
	public final void set(Object obj, String key, Object value)
			throws IllegalAccessException {
		// Field.set unboxes and widens. A value of the wrong type throws IllegalArgumentException.
		field.set(obj, value);
	}

	@Override
	public final Class getType() {
		return field.getType();
	}
}
