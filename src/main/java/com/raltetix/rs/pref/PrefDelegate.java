package com.raltetix.rs.pref;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * A preference as a property: reads go through the getter lambda, writes through the setter. The
 * (thisRef, property) forms serve Kotlin's "by"; the (property) forms serve the Java holders.
 */
public abstract class PrefDelegate<R, T> {
    private final Function0<T> getter;
    private final Function1<T, Unit> setter;

    protected PrefDelegate(Function0<T> getter, Function1<T, Unit> setter) {
        this.getter = getter;
        this.setter = setter;
    }

    public T getValue(KProperty<?> property) {
        return getter.invoke();
    }

    public void setValue(KProperty<?> property, T value) {
        setter.invoke(value);
    }

    public T getValue(R thisRef, KProperty<?> property) {
        return getter.invoke();
    }

    public void setValue(R thisRef, KProperty<?> property, T value) {
        setter.invoke(value);
    }
}
