package com.raltetix.rscommon.json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodPropertyAccessor implements PropertyAccessor {
	public Method method;
	
	public MethodPropertyAccessor(Method m) {
		this.method = m;
	}

	@Override
	public final void set(Object obj, String key, Object value)
			throws IllegalAccessException, InvocationTargetException {
		Class[] param = method.getParameterTypes();
		// A two-parameter method whose first parameter accepts a String receives (key, value). Any
		// other method receives (value) only.
		if(param.length == 2 && param[0].isAssignableFrom(String.class)) {
			method.invoke(obj, key, value);
		}else {
			method.invoke(obj, value);
		}
	}

	@Override
	public final Class getType() {
		Class[] param = method.getParameterTypes();
		// The type is the second parameter of a two-parameter method, otherwise the first. A
		// method with no parameters throws ArrayIndexOutOfBoundsException.
		if(param.length == 2) {
			return param[1];
		}else {
			return param[0];
		}
	}
}
