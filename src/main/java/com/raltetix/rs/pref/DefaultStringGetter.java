package com.raltetix.rs.pref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class DefaultStringGetter extends Lambda<String> implements Function0<String> {
    /**
     * Single shared instance, because the lambda holds no state.
     */
    public static final DefaultStringGetter instance = new DefaultStringGetter();

    DefaultStringGetter() {
        super(0);
    }

    @NotNull
    private static String defaultName() {
        return PrefUtils.createDeviceID(PrefUtils.getContext());
    }

    @Override
    public final String invoke() {
        // Nothing is cached here; each call runs createDeviceID again.
        return PrefUtils.createDeviceID(PrefUtils.getContext());
    }
}
