package com.raltetix.sonyperm.enterprise;

import android.content.Context;

import com.velnenor.enterprise.DevicePolicies;

/**
 * Whether the device runs the vendor's enterprise service. A device with the service answers a
 * policy query (with a status or a refusal); without it the query gives nothing.
 */
public final class SonyServiceChecker {
    private SonyServiceChecker() {
    }

    public static boolean isServiceAvailable(Context context) {
        try {
            return new DevicePolicies(context).getLockTopActivityStatus(EnterpriseDeviceAdmin.getAdminComponent()) != null;
        } catch (SecurityException notAdmin) {
            return true;
        } catch (RuntimeException | LinkageError none) {
            return false;
        }
    }
}
