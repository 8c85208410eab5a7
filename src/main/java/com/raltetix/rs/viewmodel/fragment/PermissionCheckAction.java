package com.raltetix.rs.viewmodel.fragment;

import android.app.Activity;

import com.raltetix.rs.activity.edit.SonyPermissionAllowLauncher;
import com.raltetix.rs.util.TaskCompletionListener;
import com.raltetix.sonyperm.enterprise.SonyDeviceAdmin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The user agreed in the device-admin dialog: ask for the admin's activation, then go on. */
final class PermissionCheckAction extends Lambda implements Function0 {
    final SonyPermissionCheck permissionCheck;
    final SonyDeviceAdmin deviceAdmin;
    final Activity activity;
    final TaskCompletionListener synchronizer;

    PermissionCheckAction(SonyPermissionCheck permissionCheck, SonyDeviceAdmin deviceAdmin, Activity activity,
            TaskCompletionListener synchronizer) {
        super(0);
        this.permissionCheck = permissionCheck;
        this.deviceAdmin = deviceAdmin;
        this.activity = activity;
        this.synchronizer = synchronizer;
    }

    @Override
    public final Unit invoke() {
        // SonyPermissionAllowActivity asks Android to activate the admin
        SonyPermissionAllowLauncher.startActivity(this.activity, null);
        this.synchronizer.onFinished();
        return Unit.INSTANCE;
    }
}
