/*
 * Turns the register-device Boolean into a view visibility code through one shared stateless
 * instance, with the same mapping as ProxyConfigVisibility; a null Boolean throws when unboxed.
 */
package com.raltetix.rs.fragment;

import io.reactivex.functions.Function;

final class RegisterDeviceVisibility implements Function<Boolean, Integer> {
    public static final RegisterDeviceVisibility INSTANCE = new RegisterDeviceVisibility();

    // 0 is View.VISIBLE, 8 is View.GONE
    public final Integer apply(Boolean bool) {
        return (bool.booleanValue() ? 0 : 8);
    }
}
