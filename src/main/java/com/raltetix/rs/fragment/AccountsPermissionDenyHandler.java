package com.raltetix.rs.fragment;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.reverse.PermissionRequester;
import com.raltetix.util.permission.DangerousPermission;

import io.reactivex.functions.Consumer;

/** The update needs the accounts permission: ask for it. */
final class AccountsPermissionDenyHandler implements Consumer<Object> {
    private final BaseActivity activity;

    AccountsPermissionDenyHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        new PermissionRequester(activity).requestPermission(DangerousPermission.GET_ACCOUNTS);
    }
}
