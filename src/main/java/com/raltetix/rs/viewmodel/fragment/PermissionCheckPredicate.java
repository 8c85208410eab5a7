package com.raltetix.rs.viewmodel.fragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0\b\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = { "<anonymous>", "", "invoke"})
final class PermissionCheckPredicate extends Lambda implements Function0 {
    final PermissionRequestViewModel viewModel;
    final Lazy provider;
    final kotlin.reflect.KProperty property;

    @Override
    public final Object invoke() {
        return PermissionRequestViewModel.getPermissionChecker(this.viewModel).hasPermissions((List)this.provider.getValue());
    }

    private final boolean hasAllPermissions() {
        List permissions = (List)this.provider.getValue();
        return PermissionRequestViewModel.getPermissionChecker(this.viewModel).hasPermissions(permissions);
    }

    PermissionCheckPredicate(PermissionRequestViewModel viewModel, Lazy provider, kotlin.reflect.KProperty property) {
        super(0);
        this.viewModel = viewModel;
        this.provider = provider;
        this.property = property;
    }
}
