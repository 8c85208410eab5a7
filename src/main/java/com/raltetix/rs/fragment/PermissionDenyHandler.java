package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.reverse.PermissionBlockChecker;
import com.raltetix.rs.reverse.PermissionRequester;
import com.raltetix.util.permission.PermissionChecker;
import com.raltetix.util.permission.SpecialPermissionUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Permissions are denied: ask for them, or open the app's settings page when the requests are
 * blocked; when only the overlay permission is missing, open its settings page.
 */
final class PermissionDenyHandler implements Consumer<Object> {
    private final BaseActivity activity;

    PermissionDenyHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        List denied = PermissionChecker.getInstance().getDeniedDangerous(activity);
        PermissionBlockChecker checker = new PermissionBlockChecker(activity);
        checker.setActivity(new WeakReference(activity));
        PermissionRequester requester = new PermissionRequester(activity);
        if (denied.isEmpty() && !SpecialPermissionUtil.canDrawOverlays(activity)) {
            requester.requestDrawOverlaysPermission();
        } else if (checker.isRequestBlocked(denied)) {
            requester.startPermissionSettingActivity();
        } else {
            requester.requestPermissions(denied);
        }
    }
}
