package com.raltetix.sonyperm.enterprise;

import android.content.Context;

/** EnterprisePerm's companion. */
public final class EnterprisePermCompanion {
    EnterprisePermCompanion() {
    }

    /** The enterprise engine can run: the vendor service is there and the app is its device admin. */
    public static boolean isAvailable(Context context) {
        return EnterprisePerm.isSupported(context) && SonyDeviceAdmin.isActiveAdmin(context);
    }
}
