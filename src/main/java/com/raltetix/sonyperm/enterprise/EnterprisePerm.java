package com.raltetix.sonyperm.enterprise;

import android.content.Context;

/** The vendor enterprise permission: the service exists on the device (and, for use, an active admin). */
public final class EnterprisePerm {
    public static final EnterprisePermCompanion Companion = new EnterprisePermCompanion();

    private EnterprisePerm() {
    }

    public static boolean isSupported(Context context) {
        return SonyServiceChecker.isServiceAvailable(context);
    }
}
