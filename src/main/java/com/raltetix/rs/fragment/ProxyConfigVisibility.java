/*
 * Turns the proxy-enabled Boolean into a view visibility code through one shared stateless
 * instance; a null Boolean throws when unboxed.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;

final class ProxyConfigVisibility implements Function<Boolean, Integer> {
    public static final ProxyConfigVisibility INSTANCE = new ProxyConfigVisibility();

    // 0 is View.VISIBLE, 8 is View.GONE
    public final Integer apply(Boolean bool) {
        return (bool.booleanValue() ? 0 : 8);
    }
}
