/*
 * A shared Action that runs once device unregistration completes; it clears the stored device code
 * through DeviceRegister.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.DeviceRegister;
import io.reactivex.functions.Action;

final class ServiceStopRunnable implements Action {
    public static final ServiceStopRunnable INSTANCE = new ServiceStopRunnable();

    ServiceStopRunnable() {
    }

    @Override
    public final void run() {
        DeviceRegister.clearDeviceCode();
    }
}
