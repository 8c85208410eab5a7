package com.raltetix.rs.fragment;

import android.app.Activity;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.reverse.PermissionRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Lcom/raltetix/rs/model/PermissionRequester;", "invoke"})
final class PermissionRequesterFactory extends Lambda<PermissionRequester> implements Function0<PermissionRequester> {
    final BaseActivity activity;

    PermissionRequesterFactory(BaseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @NotNull
    private PermissionRequester createPermissionRequester() {
        return new PermissionRequester((Activity) this.activity);
    }

    @Override
    public final PermissionRequester invoke() {
        return createPermissionRequester();
    }
}
