package com.raltetix.rs.fragment;

import android.content.Context;

import com.raltetix.rs.activity.BaseActivity;
import com.raltetix.rs.reverse.PermissionDenyChecker;
import com.raltetix.rs.viewmodel.fragment.PermissionRequestViewModel;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"<anonymous>", "", "it", "", "test", "com/raltetix/rs/fragment/PermissionRequestFragment$onBindLifecycle$1$5"})
final class PermissionGrantedPredicate implements Predicate {
    final PermissionRequestFragment fragment;
    final BaseActivity activity;
    final PermissionRequestViewModel viewModel;

    PermissionGrantedPredicate(PermissionRequestFragment fragment, BaseActivity activity, PermissionRequestViewModel viewModel) {
        this.fragment = fragment;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(@NotNull Object it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new PermissionDenyChecker((Context) this.activity).isDenied();
    }
}
