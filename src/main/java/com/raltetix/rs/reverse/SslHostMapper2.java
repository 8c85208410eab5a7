package com.raltetix.rs.reverse;

import io.reactivex.functions.Function;

final class SslHostMapper2 implements Function {
    public static final SslHostMapper2 INSTANCE = new SslHostMapper2();

    @Override
    public final Object apply(Object value) {
        String host = (String) value;
        // savePushServer strips this prefix again, so the host must not already carry a
        // scheme.
        return "ssl://" + host;
    }

    private static String toSslUri(String host) {
        return "ssl://" + host;
    }
}
